package viewmodel;

import kotlin.jvm.functions.Function1;

/**
 * Params for [InitializerViewModelFactory]
 */
public final class ViewModelInitializer {
    public final Class clazz;
    /** Builds the ViewModel of clazz from the creation extras. */
    public final Function1 initializer;

    /**
     * Matched with equals, so a subclass of this class does not match.
     */
    public ViewModelInitializer(Class clazz, Function1 initializer) {
        this.clazz = clazz;
        this.initializer = initializer;
    }
}

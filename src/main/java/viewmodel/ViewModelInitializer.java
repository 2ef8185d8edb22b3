package viewmodel;

/**
 * Params for [InitializerViewModelFactory]
 */
public final class ViewModelInitializer {
    public final Class clazz;

    /**
     * Matched with equals, so a subclass of this class does not match.
     */
    public ViewModelInitializer(Class clazz) {
        this.clazz = clazz;
    }
}

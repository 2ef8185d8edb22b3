/*
 * Creates a ViewModel by running the initializer whose class equals modelClass, passing it the
 * creation extras.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

/**
 * Factory that creates ViewModels for the classes that have a matching initializer.
 */
public final class InitializerViewModelFactory implements ViewModelProvider.Factory {
    public final ViewModelInitializer[] initializers;

    public InitializerViewModelFactory(ViewModelInitializer... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras mutableCreationExtras) {
        ViewModel viewModel = null;
        // The loop does not stop at a match, so every matching initializer runs and only the last
        // one's result is kept. If no class matches exactly, or the last match returns null, the
        // exception below is thrown.
        for (ViewModelInitializer viewModelInitializer : initializers) {
            if (viewModelInitializer.clazz.equals(modelClass)) {
                viewModel = (ViewModel) viewModelInitializer.initializer.invoke(mutableCreationExtras);
            }
        }
        if (viewModel != null) {
            return viewModel;
        }
        throw new IllegalArgumentException("No initializer set for given class ".concat(modelClass.getName()));
    }
}

package viewmodel;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.d1_2;
import androidx.lifecycle.q0_2;

import checks.StringUtils;

/**
 * Factory that creates ViewModels for the classes that have a matching initializer.
 */
public final class InitializerViewModelFactory implements d1_2 {
    public final ViewModelInitializer[] initializers;

    public InitializerViewModelFactory(ViewModelInitializer... initializers) {
        StringUtils.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public final a1_2 b(Class modelClass, MutableCreationExtras mutableCreationExtras) {
        a1_2 viewModel = null;
        // Each matching initializer builds a fresh instance from the extras and the last match
        // wins, so a class listed twice is built twice.
        for (ViewModelInitializer viewModelInitializer : initializers) {
            if (viewModelInitializer.clazz.equals(modelClass)) {
                viewModel = (a1_2) q0_2.p.invoke(mutableCreationExtras);
            }
        }
        if (viewModel != null) {
            return viewModel;
        }
        // Thrown both when no initializer matches and when the matching one produced null.
        throw new IllegalArgumentException("No initializer set for given class ".concat(modelClass.getName()));
    }
}

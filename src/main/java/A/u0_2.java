package A;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

/**
 * lifecycle's ViewModelProvider under its short name (kind 0: a store and a factory), handing on
 * to the real one.
 */
public final class u0_2 {
    public final ViewModelProvider provider;

    public u0_2(ViewModelStore store, ViewModelProvider.Factory factory, int kind) {
        this.provider = new ViewModelProvider(store, factory);
    }

    /** The store's view model of that class, created by the factory the first time. */
    @SuppressWarnings("unchecked")
    public <T> T y(Class<T> modelClass) {
        return (T) this.provider.get((Class<? extends ViewModel>) (Class) modelClass);
    }
}

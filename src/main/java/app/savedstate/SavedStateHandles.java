/*
 * Static bridge from Kotlin code to lifecycle's saved-state handles view model of a given
 * ViewModelStoreOwner.
 */
package app.savedstate;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * The view model that keeps an owner's SavedStateHandles. Lifecycle's own accessor
 * (SavedStateHandleSupport.getSavedStateHandlesVM) is internal to Kotlin callers, so Kotlin code
 * reaches it through here.
 */
public final class SavedStateHandles {
    private SavedStateHandles() {
    }

    public static ViewModel viewModelOf(ViewModelStoreOwner owner) {
        // The result is typed as ViewModel, so callers needing the concrete type must cast it.
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}

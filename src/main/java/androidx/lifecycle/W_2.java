package androidx.lifecycle;

/**
 * Lifecycle's saved-state support under its short name: h(owner) is the owner's view model that
 * keeps the SavedStateHandles (SavedStateHandleSupport.getSavedStateHandlesVM).
 */
public final class W_2 {
    private W_2() {
    }

    public static ViewModel h(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}

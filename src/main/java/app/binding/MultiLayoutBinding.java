/*
 * Binds a layout whose only mapped view is its ConstraintLayout root and keeps no child views. No
 * variables are accepted and field changes are ignored. Construction leaves dirtyFlags at 1 and
 * requests a rebind. executeBindings sets the flag back to 0, and hasPendingBindings reports
 * whether it is non-zero, both under the instance lock.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class MultiLayoutBinding extends ViewDataBinding {
    // Selects which of the single-root layouts this binding serves
    public final int variant;
    /**
     * 1 while a rebind is pending, 0 after executeBindings.
     */
    public long dirtyFlags;

    public MultiLayoutBinding(View view, int variant) {
        super(null, view, 0);
        // Stored first because executeBindings and hasPendingBindings switch on it later.
        this.variant = variant;
        // Every branch runs identical steps, asking mapBindings for a single slot, the root, with
        // no id table.
        switch (variant) {
            // Variants 1 and 2 and any other value, 0 included, run the same steps. A root that is
            // not a ConstraintLayout therefore fails the cast whatever the variant.
            case 1:
                ((ConstraintLayout) mapBindings(null, view, 1, null, null)[0]).setTag(null);
                // dirtyFlags is -1 while setRootTag runs, then set to 1 under the lock before
                // requestRebind, so hasPendingBindings reports pending work until executeBindings
                // clears it.
                this.dirtyFlags = -1L;
                // Stores this binding on the root view so the library can find it from the view.
                setRootTag(view);
                synchronized (this) {
                    this.dirtyFlags = 1L;
                }
                requestRebind();
                break;
            case 2:
                ((ConstraintLayout) mapBindings(null, view, 1, null, null)[0]).setTag(null);
                this.dirtyFlags = -1L;
                setRootTag(view);
                synchronized (this) {
                    this.dirtyFlags = 1L;
                }
                requestRebind();
                break;
            default:
                ((ConstraintLayout) mapBindings(null, view, 1, null, null)[0]).setTag(null);
                this.dirtyFlags = -1L;
                setRootTag(view);
                synchronized (this) {
                    this.dirtyFlags = 1L;
                }
                requestRebind();
                break;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // variant only selects identical branches, so executeBindings and hasPendingBindings behave
        // the same for every value.
        switch (this.variant) {
            // These case labels are 0 and 1, while the constructor's are 1 and 2; this has no
            // effect because every body is the same.
            case 0:
                synchronized (this) {
                    this.dirtyFlags = 0L;
                }
                break;
            case 1:
                synchronized (this) {
                    this.dirtyFlags = 0L;
                }
                break;
            default:
                synchronized (this) {
                    this.dirtyFlags = 0L;
                }
                break;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        switch (this.variant) {
            case 0:
                synchronized (this) {
                    // Equivalent to dirtyFlags != 0, so the -1 held during construction also
                    // counts as pending.
                    if (this.dirtyFlags == 0) {
                        return false;
                    }
                    return true;
                }
            case 1:
                synchronized (this) {
                    if (this.dirtyFlags == 0) {
                        return false;
                    }
                    return true;
                }
            default:
                synchronized (this) {
                    if (this.dirtyFlags == 0) {
                        return false;
                    }
                    return true;
                }
        }
    }

    @Override
    public void invalidateAll() {
        // Leaves dirtyFlags unchanged and only asks the library to schedule a rebind.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

/**
 * One binding class for several layouts that have only a root view and no id table.
 */
public final class MultiLayoutBinding extends e_2 {
    // Selects which of the single-root layouts this binding serves
    public final int variant;
    public long dirtyFlags;

    public MultiLayoutBinding(View view, int i) {
        super(view, 0, null);
        this.variant = i;
        // Every branch runs identical steps, asking A for a single slot, the root, with no id
        // table.
        switch (i) {
            case 1:
                ((ConstraintLayout) e_2.A(view, 1, null)[0]).setTag(null);
                // dirtyFlags is -1 while C runs, then set to 1 under the lock before B, so y
                // reports pending work until x clears it.
                this.dirtyFlags = -1L;
                C(view);
                synchronized (this) {
                    this.dirtyFlags = 1L;
                }
                B();
                break;
            case 2:
                ((ConstraintLayout) e_2.A(view, 1, null)[0]).setTag(null);
                this.dirtyFlags = -1L;
                C(view);
                synchronized (this) {
                    this.dirtyFlags = 1L;
                }
                B();
                break;
            default:
                ((ConstraintLayout) e_2.A(view, 1, null)[0]).setTag(null);
                this.dirtyFlags = -1L;
                C(view);
                synchronized (this) {
                    this.dirtyFlags = 1L;
                }
                B();
                break;
        }
    }

    @Override // androidx.databinding.e_2
    public final void x() {
        // variant only selects identical branches, so x and y behave the same for every value.
        switch (this.variant) {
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

    @Override // androidx.databinding.e_2
    public final boolean y() {
        // Any nonzero value counts as pending, including the transient -1 set during construction.
        switch (this.variant) {
            case 0:
                synchronized (this) {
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
}

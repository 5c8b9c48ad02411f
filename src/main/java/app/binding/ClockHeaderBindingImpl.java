/*
 * Header binding with no variables. The constructor locates the root and ten id-mapped views,
 * clears the root's binding tag, ties the root to this binding and queues one rebind.
 * executeBindings() does no view work and only resets dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ClockHeaderBindingImpl extends BaseViewBinding {

    // View ids mapped to their index in the bound views array
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131362653, 1);
        viewIndexMap.put(2131362236, 2);
        viewIndexMap.put(2131362830, 3);
        viewIndexMap.put(2131362287, 4);
        viewIndexMap.put(2131362859, 5);
        viewIndexMap.put(2131362866, 6);
        viewIndexMap.put(2131362846, 7);
        viewIndexMap.put(2131362890, 8);
        viewIndexMap.put(2131362858, 9);
        viewIndexMap.put(2131362651, 10);
    }

    public long dirtyFlags;

    public ClockHeaderBindingImpl(View view) {
        // Eleven slots: the root at 0 and the ten ids in viewIndexMap at indices 1 to 10. An id
        // that is not in the layout leaves its slot null.
        this(view, mapBindings(null, view, 11, null, viewIndexMap));
    }

    private ClockHeaderBindingImpl(View view, Object[] bindings) {
        super(view, 0, null);
        // -1 marks every bit dirty while the tags are set up; it is narrowed just below.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings() true until the first executeBindings().
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }
}

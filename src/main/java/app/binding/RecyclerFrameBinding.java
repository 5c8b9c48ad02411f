/*
 * Binds a layout rooted in a ConstraintLayout. The FrameLayout at slot 5 goes to
 * FrameLayoutBindingBase, and the other four mapped views, among them a RecyclerView, are cast
 * only to check their types. mapBindings fills six slots from a five-entry id table. Construction
 * flags and requests a rebind, which executeBindings completes by clearing the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerFrameBinding extends FrameLayoutBindingBase {
    /**
     * Maps each view id to its slot; the root is slot 0 and is not listed.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * 1 while a rebind is pending, 0 after executeBindings.
     */
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362638, 1);
        viewsWithIds.put(2131362169, 2);
        viewsWithIds.put(2131362170, 3);
        viewsWithIds.put(2131362171, 4);
        viewsWithIds.put(2131361902, 5);
    }

    public RecyclerFrameBinding(View view) {
        // 6 slots: the root plus the five ids above.
        this(view, mapBindings(null, view, 6, null, viewsWithIds));
    }

    private RecyclerFrameBinding(View view, Object[] bindings) {
        // Only the FrameLayout at slot 5 is kept as a field.
        super(view, (FrameLayout) bindings[5]);
        // Bound views that are not kept as fields are still type-checked
        LinearLayout.class.cast(bindings[2]);
        ImageView.class.cast(bindings[3]);
        TextView.class.cast(bindings[4]);
        RecyclerView.class.cast(bindings[1]);
        // dirtyFlags is -1 while setRootTag runs, then 1 under the lock before requestRebind, so
        // hasPendingBindings reports pending work until executeBindings clears it.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can look it up.
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind; no view is written.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}

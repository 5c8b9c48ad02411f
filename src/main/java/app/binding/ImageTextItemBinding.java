/*
 * Binds a layout rooted in a ConstraintLayout and keeps a single view, the TextView at slot 12,
 * which goes to TextBindingBase. mapBindings fills thirteen slots from the id table, and the
 * eleven other views are only cast to check their types. A rebind is requested at construction,
 * and executeBindings only clears the pending flag. getBtnContinue returns the kept view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ImageTextItemBinding extends TextBindingBase {
    /**
     * Maps each view id to its slot in the bindings array; slot 0, the root, is not listed.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * 1 while a rebind is pending, 0 after executeBindings.
     */
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362668, 1);
        viewsWithIds.put(2131362262, 2);
        viewsWithIds.put(2131362883, 3);
        viewsWithIds.put(2131362856, 4);
        viewsWithIds.put(2131362757, 5);
        viewsWithIds.put(2131362263, 6);
        viewsWithIds.put(2131362857, 7);
        viewsWithIds.put(2131362759, 8);
        viewsWithIds.put(2131362264, 9);
        viewsWithIds.put(2131362867, 10);
        viewsWithIds.put(2131362761, 11);
        viewsWithIds.put(2131362013, 12);
    }

    public ImageTextItemBinding(View view) {
        // 13 slots: the root plus the 12 ids in viewsWithIds.
        this(view, mapBindings(null, view, 13, null, viewsWithIds));
    }

    private ImageTextItemBinding(View view, Object[] bindings) {
        // Only slot 12 is kept; it becomes the inherited textView field.
        super(view, (TextView) bindings[12]);
        // Bound views that are not kept as fields are still type-checked
        ImageView.class.cast(bindings[2]);
        ImageView.class.cast(bindings[6]);
        ImageView.class.cast(bindings[9]);
        RelativeLayout.class.cast(bindings[1]);
        ImageView.class.cast(bindings[5]);
        ImageView.class.cast(bindings[8]);
        ImageView.class.cast(bindings[11]);
        TextView.class.cast(bindings[4]);
        TextView.class.cast(bindings[7]);
        TextView.class.cast(bindings[10]);
        TextView.class.cast(bindings[3]);
        // dirtyFlags is -1 while setRootTag runs, then set to 1 under the lock before
        // requestRebind, so hasPendingBindings reports pending work until executeBindings clears
        // it.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view for later lookup by the library.
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all the rebind does.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /** The continue button (frag_permission_granted's btnContinue, the kept text view). */
    public final TextView getBtnContinue() {
        // Same object as the inherited textView field, slot 12.
        return textView;
    }
}

/*
 * Binds a screen rooted in a RelativeLayout. mapBindings locates twenty-four slots, and thirteen
 * views go to the PremiumBinding constructor in its parameter order. The other ten views, among
 * them a RecyclerView, are cast only to check their types. Construction leaves a rebind flagged in
 * dirtyFlags. executeBindings clears the flag without writing any view, and hasPendingBindings
 * reads it; both take the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class DetailScreenBinding extends PremiumBinding {
    /**
     * Keys are view ids in the layout and values are slots 1 to 23 of the bindings array; the root
     * takes slot 0 and is not listed.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * 1 while a rebind is pending, 0 after executeBindings.
     */
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362916, 1);
        viewsWithIds.put(2131362244, 2);
        viewsWithIds.put(2131362006, 3);
        viewsWithIds.put(2131362233, 4);
        viewsWithIds.put(2131362897, 5);
        viewsWithIds.put(2131362854, 6);
        viewsWithIds.put(2131362037, 7);
        viewsWithIds.put(2131362636, 8);
        viewsWithIds.put(2131362021, 9);
        viewsWithIds.put(2131362287, 10);
        viewsWithIds.put(2131362635, 11);
        viewsWithIds.put(2131362038, 12);
        viewsWithIds.put(2131362637, 13);
        viewsWithIds.put(2131362651, 14);
        viewsWithIds.put(2131362026, 15);
        viewsWithIds.put(2131362778, 16);
        viewsWithIds.put(2131362915, 17);
        viewsWithIds.put(2131362245, 18);
        viewsWithIds.put(2131362234, 19);
        viewsWithIds.put(2131362898, 20);
        viewsWithIds.put(2131362855, 21);
        viewsWithIds.put(2131362019, 22);
        viewsWithIds.put(2131362779, 23);
    }

    public DetailScreenBinding(View view) {
        // 24 slots: the root at index 0 plus the 23 ids from viewsWithIds.
        this(view, mapBindings(null, view, 24, null, viewsWithIds));
    }

    private DetailScreenBinding(View view, Object[] bindings) {
        // The views reach PremiumBinding by position, so the argument order matters. The list
        // starts with the ImageView at slot 3 and the TextView at slot 22 and ends with the
        // ConstraintLayout at slot 1; swapping two arguments of the same type would still compile.
        super(view, (ImageView) bindings[3], (TextView) bindings[22], (ConstraintLayout) bindings[9], (TextView) bindings[15], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[12], (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[13], (TextView) bindings[16], (TextView) bindings[23], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[1]);
        // Bound views that are not kept as fields are still type-checked
        ImageView.class.cast(bindings[4]);
        ImageView.class.cast(bindings[19]);
        ImageView.class.cast(bindings[2]);
        ImageView.class.cast(bindings[18]);
        LinearLayout.class.cast(bindings[10]);
        RecyclerView.class.cast(bindings[14]);
        TextView.class.cast(bindings[6]);
        TextView.class.cast(bindings[21]);
        TextView.class.cast(bindings[5]);
        TextView.class.cast(bindings[20]);
        // dirtyFlags is -1 while setRootTag runs, then 1 under the lock before requestRebind, so
        // hasPendingBindings reports pending work until executeBindings clears it.
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can look it up from the view.
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the entire rebind; no view is updated.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the -1 held during construction.
            return this.dirtyFlags != 0;
        }
    }
}

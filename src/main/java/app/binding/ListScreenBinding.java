/*
 * Binds a screen rooted in a ConstraintLayout. mapBindings fills seventeen slots, and thirteen of
 * them go to the SettingsBinding constructor: a ConstraintLayout, four images, four plain Views
 * and four texts. The three views left over are cast only to check their types. Construction flags
 * a pending rebind, and executeBindings clears it without updating views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ListScreenBinding extends SettingsBinding {
    /**
     * Maps each view id to its slot; the root is slot 0 and has no entry.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * 1 while a rebind is pending, 0 after executeBindings.
     */
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362025, 1);
        viewsWithIds.put(2131362222, 2);
        viewsWithIds.put(2131362897, 3);
        viewsWithIds.put(2131362876, 4);
        viewsWithIds.put(2131362232, 5);
        viewsWithIds.put(2131362284, 6);
        viewsWithIds.put(2131362845, 7);
        viewsWithIds.put(2131362240, 8);
        viewsWithIds.put(2131362286, 9);
        viewsWithIds.put(2131362881, 10);
        viewsWithIds.put(2131362239, 11);
        viewsWithIds.put(2131362285, 12);
        viewsWithIds.put(2131362879, 13);
        viewsWithIds.put(2131362242, 14);
        viewsWithIds.put(2131362283, 15);
        viewsWithIds.put(2131362885, 16);
    }

    public ListScreenBinding(View view) {
        // 17 slots: the root plus the 16 ids above.
        this(view, mapBindings(null, view, 17, null, viewsWithIds));
    }

    private ListScreenBinding(View view, Object[] bindings) {
        // Slots 15, 6, 12 and 9 are cast to plain View, so any view type in those places passes
        // the check.
        super(view, (ConstraintLayout) bindings[1], (ImageView) bindings[5], (ImageView) bindings[11], (ImageView) bindings[8], (ImageView) bindings[14], (View) bindings[15], (View) bindings[6], (View) bindings[12], (View) bindings[9], (TextView) bindings[7], (TextView) bindings[13], (TextView) bindings[10], (TextView) bindings[16]);
        // Bound views that are not kept as fields are still type-checked
        ImageView.class.cast(bindings[2]);
        TextView.class.cast(bindings[4]);
        TextView.class.cast(bindings[3]);
        // dirtyFlags is -1 while setRootTag runs, then 1 under the lock before requestRebind;
        // hasPendingBindings stays true until executeBindings resets it.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can find it.
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag completes the rebind.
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

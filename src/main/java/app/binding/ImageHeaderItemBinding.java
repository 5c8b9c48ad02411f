/*
 * Binds a layout rooted in a ConstraintLayout. mapBindings finds seventeen slots, and the text at
 * slot 16 and the images at slots 7, 11 and 15 go to ImageHeaderBindingBase. Its other twelve
 * views are cast only for type checking. The constructor leaves a rebind pending, and
 * executeBindings resets the flag without updating any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ImageHeaderItemBinding extends ImageHeaderBindingBase {
    /**
     * Maps each view id to its slot in the bindings array; the root is slot 0 and has no entry.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * 1 while a rebind is pending, 0 after executeBindings.
     */
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362812, 1);
        viewsWithIds.put(2131362828, 2);
        viewsWithIds.put(2131362829, 3);
        viewsWithIds.put(2131362668, 4);
        viewsWithIds.put(2131362262, 5);
        viewsWithIds.put(2131362841, 6);
        viewsWithIds.put(2131362757, 7);
        viewsWithIds.put(2131362669, 8);
        viewsWithIds.put(2131362263, 9);
        viewsWithIds.put(2131362857, 10);
        viewsWithIds.put(2131362759, 11);
        viewsWithIds.put(2131362670, 12);
        viewsWithIds.put(2131362264, 13);
        viewsWithIds.put(2131362867, 14);
        viewsWithIds.put(2131362761, 15);
        viewsWithIds.put(2131362022, 16);
    }

    public ImageHeaderItemBinding(View view) {
        // 17 slots: the root at index 0 plus the 16 ids above.
        this(view, mapBindings(null, view, 17, null, viewsWithIds));
    }

    private ImageHeaderItemBinding(View view, Object[] bindings) {
        // Position fixes the aliases: slot 16 becomes textView and labelView, slot 7 becomes
        // primaryImage and iconView, slot 11 becomes secondaryImage and actionView, and slot 15
        // becomes tertiaryImage and closeView.
        super(view, (TextView) bindings[16], (ImageView) bindings[7], (ImageView) bindings[11], (ImageView) bindings[15]);
        // Bound views that are not kept as fields are still type-checked
        ImageView.class.cast(bindings[5]);
        ImageView.class.cast(bindings[9]);
        ImageView.class.cast(bindings[13]);
        RelativeLayout.class.cast(bindings[4]);
        RelativeLayout.class.cast(bindings[8]);
        RelativeLayout.class.cast(bindings[12]);
        ImageView.class.cast(bindings[1]);
        TextView.class.cast(bindings[2]);
        TextView.class.cast(bindings[3]);
        TextView.class.cast(bindings[6]);
        TextView.class.cast(bindings[10]);
        TextView.class.cast(bindings[14]);
        // dirtyFlags is -1 while setRootTag runs, then 1 under the lock before requestRebind;
        // hasPendingBindings stays true until executeBindings resets it to 0.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can find it from the view.
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag completes the rebind; no view is written.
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

/*
 * Fills the icon and label of a FlagTextBinding row once its dirty flags are set from outside. If
 * bit 1 or 2 is set, executeBindings() loads one fixed drawable into the icon through ImageLoader
 * and clears the label text. hasPendingBindings() is true while any bit remains set.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.images.ImageLoader;
import app.resources.DrawableResources;

public final class FlagTextBindingImpl extends FlagTextBinding {

    // View ids mapped to their index in the bound views array
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(2131362265, 3);
    }

    public long dirtyFlags;

    /**
     * Views are passed in directly, and dirtyFlags starts at 0. executeBindings() acts only after
     * bit 1 or 2 is set from outside.
     */
    public FlagTextBindingImpl(View view, ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        super(view, constraintLayout, imageView, textView);
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The flags are copied and zeroed in one locked step. A bit set while the views are being
        // updated is then kept for the next pass, not lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((flags & 3) != 0) {
            if ((flags & 3) != 0) {
                flags |= 8;
            }
            // The drawable is looked up through the icon view's context each time this block runs.
            Drawable placeholder = DrawableResources.getDrawable(this.icon.getContext(), 2131231206);
            if ((flags & 3) != 0) {
                ImageLoader.loadIcon(this.icon, placeholder);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, null);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}

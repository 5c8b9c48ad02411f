package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

/**
 * Root ConstraintLayout in slot 0. Slots 4, 5 and 6 become primaryText, secondaryText and
 * tertiaryText.
 */
public final class FragmentHostBinding extends StatusTextBinding {

    // View id -> slot index in the mapped views array.
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362317, 1);
        sViewsWithIds.put(2131362018, 2);
        sViewsWithIds.put(2131362309, 3);
        sViewsWithIds.put(2131362830, 4);
        sViewsWithIds.put(2131362859, 5);
        sViewsWithIds.put(2131362866, 6);
        sViewsWithIds.put(2131362836, 7);
        sViewsWithIds.put(2131362041, 8);
        sViewsWithIds.put(2131362007, 9);
        sViewsWithIds.put(2131362028, 10);
    }

    public FragmentHostBinding(View view) {
        // 11 is the 10 mapped slots plus slot 0 for the root.
        this(view, mapBindings(null, view, 11, null, sViewsWithIds));
    }

    private FragmentHostBinding(View view, Object[] listeners) {
        // All three arguments are TextViews, so the 4, 5, 6 order alone decides which field gets
        // which view.
        super(view, (TextView) listeners[4], (TextView) listeners[5], (TextView) listeners[6]);
        TextView textView1 = (TextView) listeners[9];
        ImageView imageView1 = (ImageView) listeners[2];
        TextView textView2 = (TextView) listeners[10];
        ConstraintLayout constraintLayout1 = (ConstraintLayout) listeners[8];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) listeners[3];
        FragmentContainerView fragmentContainerView = (FragmentContainerView) listeners[1];
        TextView textView4 = (TextView) listeners[7];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) listeners[0];
        // Slot 0 must be a non-null ConstraintLayout, or setTag throws.
        constraintLayout3.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // One pending bit under the instance lock, cleared by executeBindings().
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
            return this.dirtyFlags != 0L;
        }
    }
}

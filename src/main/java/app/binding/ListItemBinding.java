/*
 * Binds a list item into a 9-slot array from the id map. It passes slot 8 as the frame layout and
 * slots 6, 3 and 7 as the title, subtitle and detail texts of ThreeTextBinding. The other views
 * are cast into locals only. After wiring, it tags the root, sets one pending bit and requests a
 * rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ListItemBinding extends ThreeTextBinding {

    // View id -> slot index in the mapped views array.
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362852, 1);
        sViewsWithIds.put(2131362230, 2);
        sViewsWithIds.put(2131362011, 3);
        sViewsWithIds.put(2131362853, 4);
        sViewsWithIds.put(2131362287, 5);
        sViewsWithIds.put(2131362007, 6);
        sViewsWithIds.put(2131362015, 7);
        sViewsWithIds.put(2131361902, 8);
    }

    public ListItemBinding(View view) {
        this(view, mapBindings(null, view, 9, null, sViewsWithIds));
    }

    private ListItemBinding(View view, Object[] bindings) {
        // Arguments follow ThreeTextBinding's order, not slot order. The three TextViews share a
        // type, so swapping slots 6, 3 or 7 compiles but binds the wrong text.
        super(view, (FrameLayout) bindings[8], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[7]);
        ImageView imgClickHere = (ImageView) bindings[2];
        LinearLayout linearContent = (LinearLayout) bindings[5];
        TextView tvExitTitle = (TextView) bindings[1];
        TextView tvExitMessage = (TextView) bindings[4];
        // Slot 0 must be the ConstraintLayout root, or the cast or setTag fails.
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        // One pending bit, cleared by executeBindings().
        synchronized (this) {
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

    /**
     * Reports pending while any bit of dirtyFlags is set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}

/*
 * Binds an intro page. The id map places an image and two texts in slots 1 to 3 of a 4-slot array,
 * which the constructor casts to check their types and then discards. Only the root tag, the
 * pending bit and the rebind request outlast construction, and executeBindings just clears the
 * bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class InfoBinding extends BaseViewBinding {

    // View id -> slot index in the mapped views array.
    public static final SparseIntArray sViewsWithIds;

    /**
     * All bits are set until the constructor lowers this to 1L.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362267, 1);
        sViewsWithIds.put(2131362253, 2);
        sViewsWithIds.put(2131362252, 3);
    }

    public InfoBinding(View view) {
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private InfoBinding(View view, Object[] bindings) {
        // BaseViewBinding forwards zero observable fields and no binding component.
        super(view, 0, null);
        TextView introDesc = (TextView) bindings[3];
        TextView introTitle = (TextView) bindings[2];
        ImageView ivIntro = (ImageView) bindings[1];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        // One pending bit, reported by hasPendingBindings() until executeBindings() clears it.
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
     * Nonzero means pending, read under the same lock as every write.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}

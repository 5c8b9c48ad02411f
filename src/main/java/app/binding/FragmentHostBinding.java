/*
 * Binds a map-hosting screen. mapBindings fills an 11-slot array from the root view through the
 * id-to-slot map, and the constructor passes slots 4, 5 and 6 to StatusTextBinding as the primary,
 * secondary and tertiary texts. The other slots, including the FragmentContainerView, the buttons
 * and the containers, are cast into locals and not kept. The constructor then tags the root, sets
 * one pending bit and requests a rebind; executeBindings clears the bits under the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

public final class FragmentHostBinding extends StatusTextBinding {

    // View id -> slot index in the mapped views array.
    public static final SparseIntArray sViewsWithIds;

    /**
     * All bits are set until the constructor lowers this to one pending bit.
     */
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
        // Eleven slots: the root at 0 plus ten mapped ids.
        this(view, mapBindings(null, view, 11, null, sViewsWithIds));
    }

    private FragmentHostBinding(View view, Object[] bindings) {
        super(view, (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        // These casts only check slot types. A changed view type in any of these slots throws
        // ClassCastException here.
        TextView btnCancel = (TextView) bindings[9];
        ImageView btnLocation = (ImageView) bindings[2];
        TextView btnSave = (TextView) bindings[10];
        ConstraintLayout buttonsLayout = (ConstraintLayout) bindings[8];
        ConstraintLayout mapContainer = (ConstraintLayout) bindings[3];
        FragmentContainerView fragmentMap = (FragmentContainerView) bindings[1];
        TextView tvAltitude = (TextView) bindings[7];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        // Slot 0 must be a ConstraintLayout; its tag is cleared before setRootTag stores this
        // binding on view.
        rootLayout.setTag(null);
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

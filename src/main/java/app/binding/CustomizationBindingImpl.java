/*
 * Builds CustomizationBinding from an inflated layout. mapBindings walks the view tree once,
 * putting each view whose id is in sViewsWithIds into its slot and the root into slot 0. The
 * constructor then hands the slots to the superclass in parameter order. Its dirty flags only
 * track whether a rebind is pending, and executeBindings clears them without changing any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The first eleven map entries match ClockOverlayBinding's, key for key and slot for slot. Each
 * class builds its own map, so changing one leaves the other unaffected.
 */
public final class CustomizationBindingImpl extends CustomizationBinding {

    // View id -> slot index in the mapped views array.
    public static final SparseIntArray sViewsWithIds;

    /**
     * All bits set initially. It reads 0L until the superclass constructor has returned.
     */
    public long dirtyFlags = -1L;

    static {
        // Built once per class load, and keys must be distinct.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 27 are each used once, with no gaps. A new id needs slot 28 and the array
        // size in the public constructor raised to 29, or mapBindings has no place for it.
        sViewsWithIds.put(2131362811, 1);
        sViewsWithIds.put(2131362047, 2);
        sViewsWithIds.put(2131362917, 3);
        sViewsWithIds.put(2131362289, 4);
        sViewsWithIds.put(2131362846, 5);
        sViewsWithIds.put(2131362890, 6);
        sViewsWithIds.put(2131362830, 7);
        sViewsWithIds.put(2131362294, 8);
        sViewsWithIds.put(2131362861, 9);
        sViewsWithIds.put(2131362868, 10);
        sViewsWithIds.put(2131362839, 11);
        sViewsWithIds.put(2131362300, 12);
        sViewsWithIds.put(2131362762, 13);
        sViewsWithIds.put(2131362873, 14);
        sViewsWithIds.put(2131362284, 15);
        sViewsWithIds.put(2131362755, 16);
        sViewsWithIds.put(2131362835, 17);
        sViewsWithIds.put(2131362286, 18);
        sViewsWithIds.put(2131362758, 19);
        sViewsWithIds.put(2131362851, 20);
        sViewsWithIds.put(2131362285, 21);
        sViewsWithIds.put(2131362760, 22);
        sViewsWithIds.put(2131362860, 23);
        sViewsWithIds.put(2131362283, 24);
        sViewsWithIds.put(2131362756, 25);
        sViewsWithIds.put(2131362836, 26);
        // Slot 27 becomes adsPlaceHolder, the first view argument passed up.
        sViewsWithIds.put(2131361902, 27);
    }

    public CustomizationBindingImpl(View view) {
        // 28 is the 27 mapped slots plus slot 0 for the root.
        this(view, mapBindings(null, view, 28, null, sViewsWithIds));
    }

    /**
     * mapBindings has already filled the array; a slot whose view isn't in the layout stays null
     * and reaches the superclass as a null field.
     */
    private CustomizationBindingImpl(View view, Object[] bindings) {
        // Arguments follow CustomizationBinding's parameter order. The five SwitchCompats go in
        // slot order 16, 25, 19, 22, 13 and the four Views in 24, 15, 21, 18. Swapping two of one
        // type still compiles.
        super(view, (FrameLayout) bindings[27], (ImageView) bindings[2], (View) bindings[24], (View) bindings[15], (View) bindings[21], (View) bindings[18], (LinearLayout) bindings[12], (SwitchCompat) bindings[16], (SwitchCompat) bindings[25], (SwitchCompat) bindings[19], (SwitchCompat) bindings[22], (SwitchCompat) bindings[13], (TextView) bindings[7], (TextView) bindings[26], (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[10], (TextClock) bindings[6], (View) bindings[3]);
        // Each cast checks the view's class during construction, so a layout view of another type
        // throws ClassCastException here.
        LinearLayout linearDateTime = (LinearLayout) bindings[4];
        LinearLayout linearLatLng = (LinearLayout) bindings[8];
        ConstraintLayout topContainer = (ConstraintLayout) bindings[1];
        TextView tvAddressLabel = (TextView) bindings[17];
        TextView tvDateTime = (TextView) bindings[20];
        TextView tvLatLng = (TextView) bindings[23];
        TextView tvMap = (TextView) bindings[14];
        // Slot 0 must be a non-null ConstraintLayout.
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings relied on, leaving the root's plain tag empty.
        rootLayout.setTag(null);
        // Tags the root with this binding, so the binding can be looked up from the view
        // afterwards.
        setRootTag(view);
        synchronized (this) {
            // One pending bit, reported by hasPendingBindings() until executeBindings() clears it.
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings, which clears the pending bit set just above.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // All pending bits are cleared at once, whatever they were; no view is updated here.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings: flags of 1 read true, and
            // after clearing, 0 reads false.
            return this.dirtyFlags != 0L;
        }
    }
}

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
public final class SettingsBinding2 extends CustomizationBinding {

    // View id -> slot index in the mapped views array.
    public static final SparseIntArray sViewsWithIds;

    /**
     * All bits set initially. It reads 0L until the superclass constructor has returned.
     */
    public long dirtyFlags = -1L;

    static {
        // Built once per class load, and keys must be distinct.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(2131361902, 27);
    }

    public SettingsBinding2(View view) {
        // 28 is the 27 mapped slots plus slot 0 for the root.
        this(view, mapBindings(null, view, 28, null, sViewsWithIds));
    }

    private SettingsBinding2(View view, Object[] listeners) {
        // Arguments follow CustomizationBinding's parameter order. The five SwitchCompats go in
        // slot order 16, 25, 19, 22, 13 and the four Views in 24, 15, 21, 18. Swapping two of one
        // type still compiles.
        super(view, (FrameLayout) listeners[27], (ImageView) listeners[2], (View) listeners[24], (View) listeners[15], (View) listeners[21], (View) listeners[18], (LinearLayout) listeners[12], (SwitchCompat) listeners[16], (SwitchCompat) listeners[25], (SwitchCompat) listeners[19], (SwitchCompat) listeners[22], (SwitchCompat) listeners[13], (TextView) listeners[7], (TextView) listeners[26], (TextView) listeners[11], (TextView) listeners[5], (TextView) listeners[9], (TextView) listeners[10], (TextClock) listeners[6], (View) listeners[3]);
        LinearLayout linearLayout1 = (LinearLayout) listeners[4];
        LinearLayout linearLayout2 = (LinearLayout) listeners[8];
        ConstraintLayout constraintLayout1 = (ConstraintLayout) listeners[1];
        TextView textView2 = (TextView) listeners[17];
        TextView textView6 = (TextView) listeners[20];
        TextView textView7 = (TextView) listeners[23];
        TextView textView10 = (TextView) listeners[14];
        // Slot 0 must be a non-null ConstraintLayout.
        ConstraintLayout constraintLayout2 = (ConstraintLayout) listeners[0];
        constraintLayout2.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // One pending bit, reported by hasPendingBindings() until executeBindings() clears it.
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

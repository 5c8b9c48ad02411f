package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds a layout whose root is a LinearLayout in slot 0, with slots 1 to 54 filled from the id map
 * below. Eleven of those views are passed on to the StampTemplatesBinding constructor.
 */
public final class ClockOverlayBinding extends StampTemplatesBinding {

    // View id -> slot index in the mapped views array.
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all 64 bits set. Field initializers run only after the superclass constructor
     * returns. An overriding hasPendingBindings() called from there would still read 0L and return
     * false.
     */
    public long dirtyFlags = -1L;

    static {
        // Built once when the class loads and shared by every instance. Keys must be distinct,
        // because put() on an existing key replaces its slot.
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
        sViewsWithIds.put(2131362888, 12);
        sViewsWithIds.put(2131361894, 13);
        sViewsWithIds.put(2131362048, 14);
        sViewsWithIds.put(2131362918, 15);
        sViewsWithIds.put(2131362290, 16);
        sViewsWithIds.put(2131362847, 17);
        sViewsWithIds.put(2131362891, 18);
        sViewsWithIds.put(2131362831, 19);
        sViewsWithIds.put(2131362295, 20);
        sViewsWithIds.put(2131362862, 21);
        sViewsWithIds.put(2131362869, 22);
        sViewsWithIds.put(2131362840, 23);
        sViewsWithIds.put(2131362698, 24);
        sViewsWithIds.put(2131361895, 25);
        sViewsWithIds.put(2131362291, 26);
        sViewsWithIds.put(2131362848, 27);
        sViewsWithIds.put(2131362892, 28);
        sViewsWithIds.put(2131362832, 29);
        sViewsWithIds.put(2131362296, 30);
        sViewsWithIds.put(2131362863, 31);
        sViewsWithIds.put(2131362870, 32);
        sViewsWithIds.put(2131362836, 33);
        sViewsWithIds.put(2131362699, 34);
        sViewsWithIds.put(2131361896, 35);
        sViewsWithIds.put(2131362292, 36);
        sViewsWithIds.put(2131362849, 37);
        sViewsWithIds.put(2131362893, 38);
        sViewsWithIds.put(2131362833, 39);
        sViewsWithIds.put(2131362297, 40);
        sViewsWithIds.put(2131362864, 41);
        sViewsWithIds.put(2131362871, 42);
        sViewsWithIds.put(2131362837, 43);
        sViewsWithIds.put(2131362700, 44);
        sViewsWithIds.put(2131361897, 45);
        sViewsWithIds.put(2131362293, 46);
        sViewsWithIds.put(2131362850, 47);
        sViewsWithIds.put(2131362894, 48);
        sViewsWithIds.put(2131362834, 49);
        sViewsWithIds.put(2131362298, 50);
        sViewsWithIds.put(2131362865, 51);
        sViewsWithIds.put(2131362872, 52);
        sViewsWithIds.put(2131362838, 53);
        sViewsWithIds.put(2131362701, 54);
    }

    public ClockOverlayBinding(View view) {
        // 55 is the 54 mapped slots plus slot 0 for the root. Adding a view to the map means
        // raising this by one.
        this(view, mapBindings(null, view, 55, null, sViewsWithIds));
    }

    private ClockOverlayBinding(View view, Object[] listeners) {
        // Each cast below throws ClassCastException if the view in that slot has another type.
        // Slot numbers and types must therefore stay in step with the map.
        // Arguments must follow the StampTemplatesBinding parameter order. The four
        // ConstraintLayouts (slots 13, 25, 35, 45) and the four RelativeLayouts (24, 34, 44, 54)
        // each share a type, so a swap still compiles and binds the wrong view.
        super(view, (ConstraintLayout) listeners[13], (ConstraintLayout) listeners[25], (ConstraintLayout) listeners[35], (ConstraintLayout) listeners[45], (RelativeLayout) listeners[24], (RelativeLayout) listeners[34], (RelativeLayout) listeners[44], (RelativeLayout) listeners[54], (View) listeners[3], (View) listeners[15]);
        ImageView imageView1 = (ImageView) listeners[2];
        ImageView imageView2 = (ImageView) listeners[14];
        LinearLayout linearLayout1 = (LinearLayout) listeners[4];
        LinearLayout linearLayout2 = (LinearLayout) listeners[16];
        LinearLayout linearLayout3 = (LinearLayout) listeners[26];
        LinearLayout linearLayout4 = (LinearLayout) listeners[36];
        LinearLayout linearLayout5 = (LinearLayout) listeners[46];
        LinearLayout linearLayout6 = (LinearLayout) listeners[8];
        LinearLayout linearLayout7 = (LinearLayout) listeners[20];
        LinearLayout linearLayout8 = (LinearLayout) listeners[30];
        LinearLayout linearLayout9 = (LinearLayout) listeners[40];
        LinearLayout linearLayout10 = (LinearLayout) listeners[50];
        ConstraintLayout constraintLayout5 = (ConstraintLayout) listeners[1];
        TextView textView1 = (TextView) listeners[7];
        TextView textView2 = (TextView) listeners[19];
        TextView textView3 = (TextView) listeners[29];
        TextView textView4 = (TextView) listeners[39];
        TextView textView5 = (TextView) listeners[49];
        TextView textView6 = (TextView) listeners[33];
        TextView textView7 = (TextView) listeners[43];
        TextView textView8 = (TextView) listeners[53];
        TextView textView9 = (TextView) listeners[11];
        TextView textView10 = (TextView) listeners[23];
        TextView textView11 = (TextView) listeners[5];
        TextView textView12 = (TextView) listeners[17];
        TextView textView13 = (TextView) listeners[27];
        TextView textView14 = (TextView) listeners[37];
        TextView textView15 = (TextView) listeners[47];
        TextView textView16 = (TextView) listeners[9];
        TextView textView17 = (TextView) listeners[21];
        TextView textView18 = (TextView) listeners[31];
        TextView textView19 = (TextView) listeners[41];
        TextView textView20 = (TextView) listeners[51];
        TextView textView21 = (TextView) listeners[10];
        TextView textView22 = (TextView) listeners[22];
        TextView textView23 = (TextView) listeners[32];
        TextView textView24 = (TextView) listeners[42];
        TextView textView25 = (TextView) listeners[52];
        TextView textView26 = (TextView) listeners[12];
        TextClock textClock1 = (TextClock) listeners[6];
        TextClock textClock2 = (TextClock) listeners[18];
        TextClock textClock3 = (TextClock) listeners[28];
        TextClock textClock4 = (TextClock) listeners[38];
        TextClock textClock5 = (TextClock) listeners[48];
        // Slot 0 is the root. It must be a non-null LinearLayout, or the cast or setTag throws.
        LinearLayout linearLayout = (LinearLayout) listeners[0];
        linearLayout.setTag(null);
        setRootTag(view);
        // Written under the instance lock, the same lock executeBindings() and hasPendingBindings()
        // take.
        synchronized (this) {
            // One pending bit, which hasPendingBindings() reports until executeBindings() clears
            // it.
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

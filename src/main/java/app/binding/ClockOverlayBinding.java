/*
 * Maps a layout with five repeated stamp blocks into a 55-slot view array and passes the outer
 * containers of those blocks to StampTemplatesBinding. The static map assigns view ids to slots 1
 * to 54. mapBindings fills the array from the root view, and the constructor casts slot 0 as the
 * root and the other slots by position. Most inner views (dates, times, coordinates, addresses)
 * are cast into locals only and are not kept. After wiring, the constructor tags the root, sets
 * one pending bit and requests a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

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
        // Repeated names follow a fixed stride. tvDate sits at 5, 17, 27, 37 and 47: 12 slots
        // between the first two copies, then 10 between each later pair. linearDateTime, tvTime,
        // tvAddress, linearLatLng, tvLatitude and tvLongitude keep the same offsets, for example
        // linearDateTime at 4, 16, 26, 36 and 46.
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
        // 55 slots: the root at 0 plus the 54 mapped ids, so every map value must stay below 55.
        this(view, mapBindings(null, view, 55, null, sViewsWithIds));
    }

    private ClockOverlayBinding(View view, Object[] bindings) {
        // Each cast below throws ClassCastException if the view in that slot has another type.
        // Slot numbers and types must therefore stay in step with the map.
        // Arguments must follow the StampTemplatesBinding parameter order. The four
        // ConstraintLayouts (slots 13, 25, 35, 45) and the four RelativeLayouts (24, 34, 44, 54)
        // each share a type, so a swap still compiles and binds the wrong view.
        super(view, (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[25], (ConstraintLayout) bindings[35], (ConstraintLayout) bindings[45], (RelativeLayout) bindings[24], (RelativeLayout) bindings[34], (RelativeLayout) bindings[44], (RelativeLayout) bindings[54], (View) bindings[3], (View) bindings[15]);
        // The views cast into locals from here on are not stored on the binding, so callers cannot
        // reach them through it. Each cast still throws at construction if its slot's view type
        // changes.
        ImageView cardView = (ImageView) bindings[2];
        ImageView cardView2 = (ImageView) bindings[14];
        LinearLayout linearDateTime = (LinearLayout) bindings[4];
        LinearLayout linearDateTime2 = (LinearLayout) bindings[16];
        LinearLayout linearDateTime3 = (LinearLayout) bindings[26];
        LinearLayout linearDateTime4 = (LinearLayout) bindings[36];
        LinearLayout linearDateTime5 = (LinearLayout) bindings[46];
        LinearLayout linearLatLng = (LinearLayout) bindings[8];
        LinearLayout linearLatLng2 = (LinearLayout) bindings[20];
        LinearLayout linearLatLng3 = (LinearLayout) bindings[30];
        LinearLayout linearLatLng4 = (LinearLayout) bindings[40];
        LinearLayout linearLatLng5 = (LinearLayout) bindings[50];
        ConstraintLayout topContainer = (ConstraintLayout) bindings[1];
        TextView tvAddress = (TextView) bindings[7];
        TextView tvAddress2 = (TextView) bindings[19];
        TextView tvAddress3 = (TextView) bindings[29];
        TextView tvAddress4 = (TextView) bindings[39];
        TextView tvAddress5 = (TextView) bindings[49];
        // tvAltitude exists only at 33, 43 and 53, and tvAltitudeTop at 11 and 23. These follow
        // the same 12-slot and 10-slot strides as the other repeated names.
        TextView tvAltitude = (TextView) bindings[33];
        TextView tvAltitude2 = (TextView) bindings[43];
        TextView tvAltitude3 = (TextView) bindings[53];
        TextView tvAltitudeTop = (TextView) bindings[11];
        TextView tvAltitudeTop2 = (TextView) bindings[23];
        TextView tvDate = (TextView) bindings[5];
        TextView tvDate2 = (TextView) bindings[17];
        TextView tvDate3 = (TextView) bindings[27];
        TextView tvDate4 = (TextView) bindings[37];
        TextView tvDate5 = (TextView) bindings[47];
        TextView tvLatitude = (TextView) bindings[9];
        TextView tvLatitude2 = (TextView) bindings[21];
        TextView tvLatitude3 = (TextView) bindings[31];
        TextView tvLatitude4 = (TextView) bindings[41];
        TextView tvLatitude5 = (TextView) bindings[51];
        TextView tvLongitude = (TextView) bindings[10];
        TextView tvLongitude2 = (TextView) bindings[22];
        TextView tvLongitude3 = (TextView) bindings[32];
        TextView tvLongitude4 = (TextView) bindings[42];
        TextView tvLongitude5 = (TextView) bindings[52];
        TextView tvTemplatesTitle = (TextView) bindings[12];
        // Slots 6, 18, 28, 38 and 48 must hold a TextClock, not just any TextView, or these casts
        // fail.
        TextClock tvTime = (TextClock) bindings[6];
        TextClock tvTime2 = (TextClock) bindings[18];
        TextClock tvTime3 = (TextClock) bindings[28];
        TextClock tvTime4 = (TextClock) bindings[38];
        TextClock tvTime5 = (TextClock) bindings[48];
        // Slot 0 is the root and must be a LinearLayout. The setTag call throws
        // NullPointerException if that slot is null.
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding as a tag on the root view, where DataBindingUtil.getBinding looks it
        // up.
        setRootTag(view);
        // Written under the instance lock, the same lock executeBindings() and hasPendingBindings()
        // take.
        synchronized (this) {
            // One pending bit, which hasPendingBindings() reports until executeBindings() clears
            // it.
            this.dirtyFlags = 1L;
        }
        // Defers the binding pass rather than running executeBindings inside the constructor.
        requestRebind();
    }

    /**
     * Only clears the pending bits; it updates no views.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Any nonzero bit, including the constructor's 1L, reads as pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}

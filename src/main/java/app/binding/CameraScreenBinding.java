/*
 * Wires the camera screen: mapBindings walks the root view and uses the id-to-slot map to put each
 * matching view into a 40-slot array, and the private constructor casts those slots into
 * CameraBinding's fields. After wiring, it tags the root, marks one pending bit and requests a
 * rebind. executeBindings only clears the pending bits and sets no view properties;
 * hasPendingBindings reports whether any bit remains. The constructor's write and both methods
 * synchronize on the instance, so the flag word is always read and written under one lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.views.GridOverlayView;

public final class CameraScreenBinding extends CameraBinding {

    // View id -> slot index in the mapped views array.
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit set of pending rebinds; it starts with all bits set, and the constructor lowers it to
     * 1L.
     */
    public long dirtyFlags = -1L;

    static {
        // Map values run from 1 to 39; slot 0 is left for the root view, which the constructor
        // casts from bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362319, 1);
        sViewsWithIds.put(2131362634, 2);
        sViewsWithIds.put(2131362045, 3);
        sViewsWithIds.put(2131361892, 4);
        sViewsWithIds.put(2131362644, 5);
        sViewsWithIds.put(2131362645, 6);
        sViewsWithIds.put(2131362014, 7);
        sViewsWithIds.put(2131361988, 8);
        sViewsWithIds.put(2131362204, 9);
        sViewsWithIds.put(2131362032, 10);
        sViewsWithIds.put(2131362017, 11);
        sViewsWithIds.put(2131362016, 12);
        sViewsWithIds.put(2131362030, 13);
        sViewsWithIds.put(2131362025, 14);
        sViewsWithIds.put(2131362007, 15);
        sViewsWithIds.put(2131362304, 16);
        sViewsWithIds.put(2131362035, 17);
        sViewsWithIds.put(2131362034, 18);
        sViewsWithIds.put(2131362033, 19);
        sViewsWithIds.put(2131362844, 20);
        sViewsWithIds.put(2131361996, 21);
        sViewsWithIds.put(2131362008, 22);
        sViewsWithIds.put(2131362009, 23);
        sViewsWithIds.put(2131362882, 24);
        sViewsWithIds.put(2131362275, 25);
        sViewsWithIds.put(2131362020, 26);
        sViewsWithIds.put(2131362274, 27);
        sViewsWithIds.put(2131362010, 28);
        sViewsWithIds.put(2131362208, 29);
        sViewsWithIds.put(2131362702, 30);
        sViewsWithIds.put(2131362629, 31);
        sViewsWithIds.put(2131362875, 32);
        sViewsWithIds.put(2131362112, 33);
        sViewsWithIds.put(2131362913, 34);
        sViewsWithIds.put(2131362899, 35);
        sViewsWithIds.put(2131362114, 36);
        sViewsWithIds.put(2131362646, 37);
        sViewsWithIds.put(2131362880, 38);
        sViewsWithIds.put(2131362113, 39);
    }

    public CameraScreenBinding(View view) {
        // Forty slots: slot 0 plus the 39 mapped ones, so every value in the map stays below the
        // array length.
        this(view, mapBindings(null, view, 40, null, sViewsWithIds));
    }

    private CameraScreenBinding(View view, Object[] bindings) {
        // A slot holding a view of another type makes the matching cast below throw
        // ClassCastException.
        // Arguments follow CameraBinding's parameter order, not slot order. For example, slot 15
        // becomes gridToggle and slots 22 and 23 become flashIcon and timerIcon. Slots 20, 32, 38,
        // 24 and 35 become zoomText, timerText, modeText, ratioText and dateText, and slot 34
        // becomes statusRow.
        super(view, (FrameLayout) bindings[4], (TextView) bindings[8], (ImageView) bindings[15], (ImageView) bindings[22], (ImageView) bindings[23], (ImageView) bindings[28], (ImageView) bindings[7], (ImageView) bindings[12], (ImageView) bindings[11], (ShapeableImageView) bindings[26], (ImageView) bindings[14], (ImageView) bindings[13], (ImageView) bindings[10], (ImageButton) bindings[19], (ImageButton) bindings[18], (ImageButton) bindings[17], (ImageView) bindings[3], (View) bindings[33], (View) bindings[39], (View) bindings[36], (GridOverlayView) bindings[9], (RelativeLayout) bindings[27], (RelativeLayout) bindings[25], (LinearLayout) bindings[16], (ConstraintLayout) bindings[1], (LinearLayout) bindings[31], (PreviewView) bindings[2], (ConstraintLayout) bindings[5], (RelativeLayout) bindings[6], (LinearLayout) bindings[37], (TextView) bindings[20], (TextView) bindings[32], (TextView) bindings[38], (TextView) bindings[24], (TextView) bindings[35], (LinearLayout) bindings[34]);
        // Slots 21, 29 and 30 are cast only into locals, not stored on the binding. The casts
        // still throw at construction if those views change type, and with them every slot from 0
        // to 39 is read.
        ConstraintLayout bottomLayout = (ConstraintLayout) bindings[21];
        Guideline guideline = (Guideline) bindings[29];
        LinearLayout selectorLayout = (LinearLayout) bindings[30];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        // Slot 0 must be a ConstraintLayout. If it were null, this call would throw
        // NullPointerException.
        rootLayout.setTag(null);
        // Stores this binding as a tag on the root view, which DataBindingUtil.getBinding reads
        // back.
        setRootTag(view);
        synchronized (this) {
            // Marks one pending bit under the instance lock, which hasPendingBindings() reports
            // until executeBindings() clears it.
            this.dirtyFlags = 1L;
        }
        // Schedules the binding pass for later instead of running executeBindings inside the
        // constructor.
        requestRebind();
    }

    /**
     * Clears every pending bit under the lock; afterwards hasPendingBindings returns false until a
     * bit is set again.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Any nonzero value counts as pending, so both the initial -1L and the constructor's 1L read
     * as pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}

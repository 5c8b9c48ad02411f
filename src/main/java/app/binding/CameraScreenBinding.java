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

/**
 * Binds the camera layout. Slot 0 is a ConstraintLayout root, and slots 1 to 39 are read by index,
 * 36 of them going to CameraBinding.
 */
public final class CameraScreenBinding extends CameraBinding {

    // View id -> slot index in the mapped views array.
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set. While the superclass constructor runs, the field still reads 0L,
     * since initializers run after it returns.
     */
    public long dirtyFlags = -1L;

    static {
        // Built once per class load and shared by all instances. A repeated key would overwrite
        // the earlier slot.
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
        // 40 is the 39 mapped slots plus slot 0 for the root.
        this(view, mapBindings(null, view, 40, null, sViewsWithIds));
    }

    private CameraScreenBinding(View view, Object[] listeners) {
        // A slot holding a view of another type makes the matching cast below throw
        // ClassCastException.
        // Arguments follow CameraBinding's parameter order, not slot order. For example, slot 15
        // becomes gridToggle and slots 22 and 23 become flashIcon and timerIcon. Slots 20, 32, 38,
        // 24 and 35 become zoomText, timerText, modeText, ratioText and dateText, and slot 34
        // becomes statusRow.
        super(view, (FrameLayout) listeners[4], (TextView) listeners[8], (ImageView) listeners[15], (ImageView) listeners[22], (ImageView) listeners[23], (ImageView) listeners[28], (ImageView) listeners[7], (ImageView) listeners[12], (ImageView) listeners[11], (ShapeableImageView) listeners[26], (ImageView) listeners[14], (ImageView) listeners[13], (ImageView) listeners[10], (ImageButton) listeners[19], (ImageButton) listeners[18], (ImageButton) listeners[17], (ImageView) listeners[3], (View) listeners[33], (View) listeners[39], (View) listeners[36], (GridOverlayView) listeners[9], (RelativeLayout) listeners[27], (RelativeLayout) listeners[25], (LinearLayout) listeners[16], (ConstraintLayout) listeners[1], (LinearLayout) listeners[31], (PreviewView) listeners[2], (ConstraintLayout) listeners[5], (RelativeLayout) listeners[6], (LinearLayout) listeners[37], (TextView) listeners[20], (TextView) listeners[32], (TextView) listeners[38], (TextView) listeners[24], (TextView) listeners[35], (LinearLayout) listeners[34]);
        ConstraintLayout constraintLayout1 = (ConstraintLayout) listeners[21];
        Guideline guideline1 = (Guideline) listeners[29];
        LinearLayout linearLayout4 = (LinearLayout) listeners[30];
        // Slot 0 must be a non-null ConstraintLayout, or the cast or setTag throws.
        ConstraintLayout constraintLayout4 = (ConstraintLayout) listeners[0];
        constraintLayout4.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Marks one pending bit under the instance lock, which hasPendingBindings() reports
            // until executeBindings() clears it.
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

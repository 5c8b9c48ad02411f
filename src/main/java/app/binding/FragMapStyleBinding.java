/*
 * Binds the map style screen's views by id into ten slots and hands them to ControlsBinding. Its
 * flags only record that a rebind is pending, and executeBindings clears them without touching any
 * view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorbetix.locationonphoto.geotag.mapcamera.R;

/**
 * The map style screen: the ad slot, and for each of the hybrid, normal, satellite and terrain
 * styles its image and the line under its row.
 */
public final class FragMapStyleBinding extends ControlsBinding {
    // View ids mapped to their index in the bound views array
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.adsPlaceHolder, 1);
        viewsWithIds.put(R.id.imgHybridMap, 2);
        viewsWithIds.put(R.id.imgNormalMap, 3);
        viewsWithIds.put(R.id.imgSatelliteMap, 4);
        viewsWithIds.put(R.id.imgTerrainMap, 5);
        viewsWithIds.put(R.id.dividerHybrid, 6);
        viewsWithIds.put(R.id.dividerNormal, 7);
        viewsWithIds.put(R.id.dividerSatellite, 8);
        viewsWithIds.put(R.id.dividerTerrain, 9);
    }

    public long dirtyFlags;

    public FragMapStyleBinding(View view) {
        // Ten slots: the root at 0 and the nine ids above at 1 to 9.
        this(view, mapBindings(null, view, 10, null, viewsWithIds));
    }

    private FragMapStyleBinding(View view, Object[] bindings) {
        // The arguments follow the slots: the ad slot, then the images for hybrid, normal,
        // satellite and terrain, then their dividers in the same order. ControlsBinding must take
        // them in that order, and swapping two images still compiles.
        super(view, (FrameLayout) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (View) bindings[6], (View) bindings[7], (View) bindings[8], (View) bindings[9]);
        // This is set after super returns; during the superclass constructor the field still reads
        // 0.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // The value 1 makes hasPendingBindings true until the rebind below runs
            // executeBindings.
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

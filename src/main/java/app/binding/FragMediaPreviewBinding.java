/*
 * Binds the preview layout. The public constructor has mapBindings fill a three-slot array from
 * the view tree, and the private one reads imgPreview and videoIcon from slots 1 and 2. It then
 * tags the root with this binding and requests a first bind. With no variables or observed fields,
 * a bind only resets dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.dorbetix.locationonphoto.geotag.mapcamera.R;

/**
 * frag_media_preview: the photo or video frame, and the play icon shown for a video. Root in slot
 * 0, imgPreview in slot 1, videoIcon in slot 2.
 */
public final class FragMediaPreviewBinding extends androidx.databinding.ViewDataBinding {

    // View id -> slot index in the mapped views array.
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgPreview, 1);
        // For a layout holding both ids the array is [root, imgPreview, videoIcon]; these indices
        // must match the reads in the private constructor.
        sViewsWithIds.put(R.id.videoIcon, 2);
    }

    public final ImageView imgPreview;
    public final ImageView videoIcon;

    public long dirtyFlags = -1L;

    public FragMediaPreviewBinding(View view) {
        // 3 is the two mapped slots plus slot 0 for the root.
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private FragMediaPreviewBinding(View view, Object[] bindings) {
        super(null, view, 0);
        // A slot stays null when its id is not in the inflated tree, and the cast keeps that null.
        this.imgPreview = (ImageView) bindings[1];
        this.videoIcon = (ImageView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        // Set under the same lock that executeBindings and hasPendingBindings take, so a check on
        // another thread sees either pending or cleared.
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

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing here is bound from variables, so false tells the caller the id was not taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

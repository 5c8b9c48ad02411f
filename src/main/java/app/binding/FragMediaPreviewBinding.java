package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.dorbetix.locationonphoto.geotag.mapcamera.R;

/**
 * frag_media_preview: the photo or video frame, and the play icon shown for a video. Root in slot
 * 0, imgPreview in slot 1, videoIcon in slot 2.
 */
public final class FragMediaPreviewBinding extends androidx.databinding.e_2 {

    // View id -> slot index in the mapped views array.
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgPreview, 1);
        sViewsWithIds.put(R.id.videoIcon, 2);
    }

    public final ImageView imgPreview;
    public final ImageView videoIcon;

    public long dirtyFlags = -1L;

    public FragMediaPreviewBinding(View view) {
        // 3 is the two mapped slots plus slot 0 for the root.
        this(view, androidx.databinding.e_2.A(view, 3, sViewsWithIds));
    }

    private FragMediaPreviewBinding(View view, Object[] listeners) {
        super(view, 0, null);
        this.imgPreview = (ImageView) listeners[1];
        this.videoIcon = (ImageView) listeners[2];
        ((View) listeners[0]).setTag(null);
        C(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        B();
    }

    @Override
    public final void x() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean y() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}

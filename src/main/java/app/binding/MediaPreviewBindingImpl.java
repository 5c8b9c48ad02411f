/*
 * Loads a Media item's image into a preview view with Glide. executeBindings() copies and clears
 * dirtyFlags under the lock, then reads the media field. When bit 1 or 2 was set, it picks the
 * media's uri, or a fixed drawable if there is none, and starts a Glide request into the preview
 * with the default transition.
 */
package app.binding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.DrawableResources;
import app.transition.ImageTransitions;

import kotlin.jvm.internal.Intrinsics;

import com.dorbetix.locationonphoto.geotag.mapcamera.helpers.models.Media;

public final class MediaPreviewBindingImpl extends MediaPreviewBinding {

    // View ids mapped to their index in the bound views array
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(2131362911, 2);
    }

    public long dirtyFlags;

    /**
     * Takes views directly and never sets dirtyFlags. hasPendingBindings() therefore stays false
     * until a bit is set from outside.
     */
    public MediaPreviewBindingImpl(View view, ImageFilterView imageFilterView, ConstraintLayout constraintLayout) {
        super(view, imageFilterView, constraintLayout);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Media media = this.media;
        Object image = null;
        int missingUri = 0;
        Uri uri = null;
        // Runs when bit 1 or 2 is set. A null media and a media with a null uri both count as
        // missing.
        if ((flags & 3 & flags) != 0) {
            if (media != null) {
                uri = media.getUri();
            }
            if (uri == null) {
                missingUri = 1;
            }
            if ((flags & 3) != 0) {
                if (missingUri != 0) {
                    flags |= 8;
                } else {
                    flags |= 4;
                }
            }
        } else {
            uri = null;
        }
        if ((flags & 3) != 0) {
            // Placeholder drawable when the media has no uri
            if (missingUri != 0) {
                // For example, flags 1 with a media whose uri is null loads this drawable, while
                // flags 1 with a uri loads the uri itself.
                image = DrawableResources.getDrawable(this.preview.getContext(), 2131231192);
            } else {
                image = uri;
            }
        }
        if ((flags & 3) != 0) {
            Intrinsics.checkNotNullParameter(this.preview, "<this>");
            // Glide.with(view) ties the request to the lifecycle of the view's host, and into()
            // replaces any earlier request on the same view.
            com.bumptech.glide.Glide.with(this.preview).load(image).transition(ImageTransitions.defaultTransition()).into(this.preview);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}

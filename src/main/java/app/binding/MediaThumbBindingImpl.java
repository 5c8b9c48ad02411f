/*
 * Loads a Media item's thumbnail into its preview view with Glide. The constructor finds the root
 * and preview and queues a first rebind. executeBindings() copies and clears the flags, and for
 * bit 1 or 2 it chooses the media's uri, or a fixed drawable when the uri is missing. It then
 * loads that image with ThumbnailTransformation and the default transition.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.RequestBuilder;

import app.resources.DrawableResources;
import app.transform.ThumbnailTransformation;
import app.transition.ImageTransitions;

import kotlin.jvm.internal.Intrinsics;

import com.dorbetix.locationonphoto.geotag.mapcamera.helpers.models.Media;

public final class MediaThumbBindingImpl extends MediaThumbBinding {
    public MediaThumbBindingImpl(View view) {
        // Three slots: the root at 0, the preview at 1 and the viewIndexMap id at 2.
        this(view, mapBindings(null, view, 3, null, viewIndexMap));
    }

    private MediaThumbBindingImpl(View view, Object[] bindings) {
        super(view, (ImageFilterView) bindings[1]);
        this.dirtyFlags = -1L;
        this.preview.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Starts at 2. Since 2 & 3 is nonzero, the first executeBindings() loads the preview.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Media media = this.media;
        Object image = null;
        int missingUri = 0;
        Uri uri = null;
        // A null media and a media with a null uri both fall through to the drawable. With flags 2
        // and a uri present, the uri itself is loaded.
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
                image = DrawableResources.getDrawable(this.preview.getContext(), 2131231192);
            } else {
                image = uri;
            }
        }
        if ((flags & 3) != 0) {
            Intrinsics.checkNotNullParameter(this.preview, "<this>");
            RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(this.preview).load(image);
            // The transformation is applied to the loaded image before it is shown. into() cancels
            // any request still pending on the same view, so a reused row shows only its latest
            // media.
            request.transform(new ThumbnailTransformation()).transition(ImageTransitions.defaultTransition()).into(this.preview);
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

    // View ids mapped to their index in the bound views array
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131362912, 2);
    }

    public long dirtyFlags;
}

package app.transform;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/** Crops a media thumbnail to fill its square cell (Glide's CenterCrop). */
public final class ThumbnailTransformation extends CenterCrop {
}

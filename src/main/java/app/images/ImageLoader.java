/*
 * Glide.with(view) ties the load to the lifecycle of the view's host, and into(view) replaces any
 * earlier load into the same view.
 */
package app.images;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads an icon (a drawable resource id or a Drawable) into an ImageView through Glide. */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void loadIcon(ImageView view, Object image) {
        Glide.with(view).load(image).into(view);
    }
}

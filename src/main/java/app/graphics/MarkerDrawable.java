/*
 * Passing the Resources lets BitmapDrawable size the marker bitmap for the screen density instead
 * of treating its pixels as unscaled.
 */
package app.graphics;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/** The map marker as a drawable, shown over the stamp in place of a live map. */
public final class MarkerDrawable extends BitmapDrawable {
    public MarkerDrawable(Resources resources, Bitmap bitmap) {
        super(resources, bitmap);
    }
}

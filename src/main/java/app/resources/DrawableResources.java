/*
 * Static drawable lookup that delegates to ContextCompat, which picks the right platform call for
 * the running API level.
 */
package app.resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Drawable lookup for the bindings, handed on to ContextCompat. */
public final class DrawableResources {
    private DrawableResources() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}

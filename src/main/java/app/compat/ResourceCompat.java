/*
 * Single static helper that delegates to ContextCompat.getDrawable, which picks the drawable
 * lookup suited to the running API level.
 */
package app.compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Resource look-ups that work on every API level (ContextCompat). */
public final class ResourceCompat {
    private ResourceCompat() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}

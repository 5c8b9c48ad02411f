/*
 * Wraps Material's CornerSize and asks it on each call, so a relative size follows the bounds
 * while an absolute one ignores them.
 */
package app.misc;

import android.graphics.RectF;

/** The size of one corner, worked out from the shape's bounds by Material's CornerSize. */
public final class CornerSize {
    public final com.google.android.material.shape.CornerSize size;

    public CornerSize(com.google.android.material.shape.CornerSize size) {
        this.size = size;
    }

    public float getSize(RectF bounds) {
        return size.getCornerSize(bounds);
    }
}

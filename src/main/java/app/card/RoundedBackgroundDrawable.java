/*
 * Drawable that paints one anti-aliased rounded rectangle in the paint's colour. The painted area
 * is the bounds shrunk by shadowSize on the left and right and by 1.5 times shadowSize at the top
 * and bottom. onBoundsChange recomputes cardBounds whenever the bounds move, and draw only reads
 * the rectangle computed then.
 */
package app.card;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A card's rounded background with room for its shadow: stands for CardView's
 * RoundRectDrawableWithShadow. updateBounds insets the card rect by the shadow padding.
 */
public class RoundedBackgroundDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF cardBounds = new RectF();
    public float radius;
    public float shadowSize;
    public boolean useCompatPadding;
    public boolean preventCornerOverlap;

    public RoundedBackgroundDrawable(int color, float radius) {
        paint.setColor(color);
        this.radius = radius;
    }

    public void updateBounds(Rect bounds) {
        // A null argument falls back to the drawable's current bounds, so callers can recompute
        // after changing shadowSize without passing a rect.
        Rect rect = bounds != null ? bounds : getBounds();
        float vertical = shadowSize * 1.5f;
        // Example: bounds (0, 0, 100, 200) with shadowSize 4 give a card rect of (4, 6, 96, 194),
        // using the 1.5 vertical factor that ShadowPadding.vertical also uses.
        cardBounds.set(rect.left + shadowSize, rect.top + vertical, rect.right - shadowSize, rect.bottom - vertical);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // The base class records the new bounds first, and then the card rect is derived from
        // them.
        super.onBoundsChange(bounds);
        updateBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(cardBounds, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

/*
 * Keeps a card's view and background, and applies shadow padding as the view's own padding.
 */
package app.shared;

import android.view.View;

/**
 * A card view and its background as the card's implementation sees them: stands for CardView's
 * CardViewDelegate. The shadow padding is the card's padding.
 */
public class Holder {
    public Object cardBackground;
    public Object cardView;

    /**
     * cardView must be a View set before this call, or the cast fails.
     */
    public void setShadowPadding(int left, int top, int right, int bottom) {
        ((View) cardView).setPadding(left, top, right, bottom);
    }
}

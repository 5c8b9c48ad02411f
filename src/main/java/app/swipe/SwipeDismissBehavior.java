/*
 * Mutable settings and drag state for a swipe-to-dismiss gesture, read by SwipeSettleTask; the
 * defaults allow swiping either way.
 */
package app.swipe;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

/**
 * What a swipe-to-dismiss drag reads and sets (Material's SwipeDismissBehavior keeps it private):
 * the drag helper, a flag set while the parent is asked not to intercept, the swipe direction (0
 * toward the end, 1 toward the start, 2 either), the share of the width a drag must reach to
 * dismiss, and the shares of the width where fading starts and ends.
 */
public class SwipeDismissBehavior {
    public ViewDragHelper viewDragHelper;
    public boolean requestingDisallowInterceptTouchEvent;
    public int swipeDirection = 2;
    /**
     * For a view 400 px wide, a drag must reach 200 px to dismiss.
     */
    public float dragDismissThreshold = 0.5f;
    /**
     * With 0 and 0.5, a 400 px view starts fading at once and is fully faded at 200 px.
     */
    public float alphaStartSwipeDistance = 0.0f;
    public float alphaEndSwipeDistance = 0.5f;

    /** Whether view may be swiped away; any view may. */
    public boolean canSwipeDismissView(View view) {
        return true;
    }
}

package app.ui.gesture;

import app.dragging.DragCallback;
import app.swipe.SwipeSettleTask;

import android.view.View;
import android.view.ViewParent;

import app.swipe.SwipeDismissBehavior;

/**
 * Drag callback for SwipeDismissBehavior: horizontal drag only, fading the view with distance and
 * settling it back or off screen on release.
 */
public final class SwipeDismissDragCallback extends DragCallback {
    public int originalCapturedViewLeft;
    public final SwipeDismissBehavior behavior;
    /**
     * -1 means no pointer currently owns the drag.
     */
    public int activePointerId;

    public SwipeDismissDragCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
        this.activePointerId = -1;
    }

    @Override
    public final void onStateChanged(int state) {
        this.behavior.getClass();
    }

    @Override
    public final void onPositionChanged(View view, int left, int top) {
        float width = view.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        // Alpha stays 1 up to alphaStartSwipeDistance times the width, reaches 0 at
        // alphaEndSwipeDistance times the width and falls linearly between. Width 200, start 0.1,
        // end 0.6: distance 70 gives (70-20)/100 = 0.5.
        float alphaStart = width * swipeDismissBehavior.alphaStartSwipeDistance;
        float alphaEnd = view.getWidth() * swipeDismissBehavior.alphaEndSwipeDistance;
        float distance = Math.abs(left - this.originalCapturedViewLeft);
        // If the end does not exceed the start, these two checks cover every distance, so the division below
        // never divides by zero.
        if (distance <= alphaStart) {
            view.setAlpha(1.0f);
            return;
        }
        if (distance >= alphaEnd) {
            view.setAlpha(0.0f);
            return;
        }
        float fraction = (distance - alphaStart) / (alphaEnd - alphaStart);
        view.setAlpha(Math.min(Math.max(0.0f, 1.0f - fraction), 1.0f));
    }

    @Override
    public final void onReleased(View view, float velocityX, float velocityY) {
        boolean shouldDismiss;
        this.activePointerId = -1;
        int width = view.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        // A fling decides by direction alone: swipeDirection 2 accepts either way, 0 only toward the end edge,
        // 1 only toward the start, any other value never dismisses. Layout direction 1 is RTL,
        // which mirrors the sign.
        if (velocityX != 0.0f) {
            boolean isRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int swipeDirection = swipeDismissBehavior.swipeDirection;
            if (swipeDirection == 2) {
                shouldDismiss = true;
            } else if (swipeDirection == 0) {
                shouldDismiss = isRtl ? velocityX < 0.0f : velocityX > 0.0f;
            } else if (swipeDirection == 1) {
                shouldDismiss = isRtl ? velocityX > 0.0f : velocityX < 0.0f;
            } else {
                shouldDismiss = false;
            }
        } else {
            // Without velocity, dismiss once the drag reaches dragDismissThreshold times the width;
            // width 300 with 0.5 needs 150 pixels either way.
            int left = view.getLeft() - this.originalCapturedViewLeft;
            int threshold = Math.round(view.getWidth() * swipeDismissBehavior.dragDismissThreshold);
            shouldDismiss = Math.abs(left) >= threshold;
        }
        int targetLeft;
        if (!shouldDismiss) {
            targetLeft = this.originalCapturedViewLeft;
        } else if (velocityX < 0.0f || view.getLeft() < this.originalCapturedViewLeft) {
            targetLeft = this.originalCapturedViewLeft - width;
        } else {
            targetLeft = this.originalCapturedViewLeft + width;
        }
        // While settleCapturedViewAt reports more motion is needed, the settle task continues on
        // the next animation frame.
        if (swipeDismissBehavior.viewDragHelper.settleCapturedViewAt(targetLeft, view.getTop())) {
            SwipeSettleTask settleTask = new SwipeSettleTask(swipeDismissBehavior, view, shouldDismiss);
            view.postOnAnimation(settleTask);
        }
    }

    @Override
    public final boolean canCapture(int pointerId, View view) {
        int current = this.activePointerId;
        // A second pointer cannot take over while one is active, and the behavior's
        // canSwipeDismissView must also accept the view.
        return (current == -1 || current == pointerId) && this.behavior.canSwipeDismissView(view);
    }

    @Override
    public final int horizontalRange(View view) {
        return view.getWidth();
    }

    @Override
    public final void onCaptured(int pointerId, View view) {
        this.activePointerId = pointerId;
        // The left at capture is the origin for alpha, the release threshold and clamping.
        this.originalCapturedViewLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.behavior;
            // The flag is true only for the duration of the disallow-intercept request.
            swipeDismissBehavior.requestingDisallowInterceptTouchEvent = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.requestingDisallowInterceptTouchEvent = false;
        }
    }

    @Override
    public final int clampHorizontal(int left, View view) {
        int min;
        int max;
        boolean isRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int swipeDirection = this.behavior.swipeDirection;
        if (swipeDirection == 0) {
            if (isRtl) {
                min = this.originalCapturedViewLeft - view.getWidth();
                max = this.originalCapturedViewLeft;
            } else {
                min = this.originalCapturedViewLeft;
                max = view.getWidth() + min;
            }
        } else if (swipeDirection != 1) {
            min = this.originalCapturedViewLeft - view.getWidth();
            max = view.getWidth() + this.originalCapturedViewLeft;
        } else if (!isRtl) {
            min = this.originalCapturedViewLeft - view.getWidth();
            max = this.originalCapturedViewLeft;
        } else {
            min = this.originalCapturedViewLeft;
            max = view.getWidth() + min;
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int clampVertical(int top, View view) {
        return view.getTop();
    }
}

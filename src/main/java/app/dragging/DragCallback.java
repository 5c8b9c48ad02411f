/*
 * Adapter over ViewDragHelper.Callback. Each helper callback is forwarded to an abstract method
 * with a shorter or reordered argument list, so subclasses implement only these names. Deltas dx
 * and dy never reach subclasses; they see absolute positions.
 */
package app.dragging;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

/**
 * A drag helper's callback (androidx's ViewDragHelper.Callback) under the names the app's drag
 * callbacks implement; each of the helper's calls is handed on to them.
 */
public abstract class DragCallback extends ViewDragHelper.Callback {
    public abstract void onStateChanged(int state);

    public abstract void onPositionChanged(View view, int left, int top);

    public abstract void onReleased(View view, float velocityX, float velocityY);

    public abstract boolean canCapture(int pointerId, View view);

    public abstract int horizontalRange(View view);

    public abstract void onCaptured(int pointerId, View view);

    public abstract int clampHorizontal(int left, View view);

    public abstract int clampVertical(int top, View view);

    @Override
    public void onViewDragStateChanged(int state) {
        onStateChanged(state);
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        // dx and dy are dropped; only the new left and top are passed on.
        onPositionChanged(changedView, left, top);
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        onReleased(releasedChild, xvel, yvel);
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        // Argument order flips here: the helper passes the view first, the abstract method takes
        // the pointer id first.
        return canCapture(pointerId, child);
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        // ViewDragHelper checks horizontal touch slop for the child only when this range is above
        // zero.
        return horizontalRange(child);
    }

    @Override
    public void onViewCaptured(View capturedChild, int activePointerId) {
        onCaptured(activePointerId, capturedChild);
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        // The returned value is the left edge the helper actually moves the view to; dx is not
        // passed on.
        return clampHorizontal(left, child);
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        // Same as the horizontal case: the returned top is where the view goes.
        return clampVertical(top, child);
    }
}

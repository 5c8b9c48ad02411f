package app.swipe;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

/**
 * What a swipe-to-dismiss drag reads and sets (Material's SwipeDismissBehavior keeps it private):
 * a the drag helper, c set while the parent is asked not to intercept, d the swipe direction (0
 * toward the end, 1 toward the start, 2 either), e the share of the width a drag must reach to
 * dismiss, f and g the shares of the width where fading starts and ends.
 */
public class SwipeDismissBehavior {
    public ViewDragHelper a;
    public boolean c;
    public int d = 2;
    public float e = 0.5f;
    public float f = 0.0f;
    public float g = 0.5f;

    /** Whether view may be swiped away; any view may. */
    public boolean r(View view) {
        return true;
    }
}

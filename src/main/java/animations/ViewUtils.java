/*
 * Starts a repeating scale pulse on a view and returns the animator so the caller can cancel it.
 */
package animations;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

/** The call-to-action buttons' endless pulse. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static ObjectAnimator pulse(View view) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.08f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.08f));
        // Growing to 1.08 takes 600 ms and shrinking back takes another 600, so one full pulse
        // lasts 1200 ms and repeats until cancelled.
        animator.setDuration(600L);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.REVERSE);
        animator.start();
        return animator;
    }

    public static ObjectAnimator applyStyle(View view) {
        return pulse(view);
    }
}

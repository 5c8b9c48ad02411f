/*
 * Toggles a view's visibility at one end of an animation, chosen by kind.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Shows or hides a view around an animation: kind 1 makes the view visible when the animation
 * starts (a reveal), any other kind hides it when the animation ends.
 */
public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final View view;
    public final int kind;

    public ViewAnimatorListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (kind == 1) {
            // Kind 1 leaves the view visible when the animation ends as well.
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (kind != 1) {
            // GONE also frees the view's layout space; every kind other than 1, for example 0 or
            // 2, takes this path.
            view.setVisibility(View.GONE);
        }
    }
}

/*
 * Drives a released view's settle animation by rerunning itself each frame.
 */
package app.swipe;

import android.view.View;

/**
 * Moves a released view on toward where it settles, one animation frame at a time, while the drag
 * helper has motion left.
 */
public final class SwipeSettleTask implements Runnable {
    public final SwipeDismissBehavior behavior;
    public final View view;
    public final boolean dismiss;

    public SwipeSettleTask(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.behavior = behavior;
        this.view = view;
        this.dismiss = dismiss;
    }

    @Override
    public void run() {
        // Each run advances the settle one step; reposting on the next animation frame repeats
        // until continueSettling reports the view has settled, and a null helper ends it at once.
        if (behavior.viewDragHelper != null && behavior.viewDragHelper.continueSettling(true)) {
            view.postOnAnimation(this);
        }
    }
}

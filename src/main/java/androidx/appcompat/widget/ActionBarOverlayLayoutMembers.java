/*
 * Declared in the library's package so that code in other packages can write two package-private
 * fields of ActionBarOverlayLayout. Each setter writes its field directly, with no check and no
 * other effect.
 */
package androidx.appcompat.widget;

import android.view.ViewPropertyAnimator;

/**
 * ActionBarOverlayLayout's package-private animation state, for the app's animation listeners
 * (app.ui.gesture), which live outside the library's package.
 */
public final class ActionBarOverlayLayoutMembers {
    private ActionBarOverlayLayoutMembers() {
    }

    /** Sets the animator that moves the top action bar (null once it has ended). */
    public static void setTopAnimator(ActionBarOverlayLayout layout, ViewPropertyAnimator animator) {
        layout.mCurrentActionBarTopAnimator = animator;
    }

    /** Sets whether the action bar is animating because of a fling. */
    public static void setAnimatingForFling(ActionBarOverlayLayout layout, boolean animating) {
        layout.mAnimatingForFling = animating;
    }
}

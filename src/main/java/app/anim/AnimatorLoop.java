/*
 * Keeps the looping animator in a public field that is null until a subclass sets it.
 */
package app.anim;

import android.animation.Animator;

/** An animator that is started again each time it ends; prepareNextCycle readies each new cycle. */
public abstract class AnimatorLoop {
    public Animator animator;

    public abstract void prepareNextCycle();
}

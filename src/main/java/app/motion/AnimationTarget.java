/*
 * A single callback, invoked once its animation has finished.
 */
package app.motion;

/** Told when the animation it is attached to has finished. */
public interface AnimationTarget {
    void onAnimationFinished();
}

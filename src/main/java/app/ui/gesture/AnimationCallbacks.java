/*
 * One AnimatorListenerAdapter serves five kinds of animation target, chosen by the kind passed
 * with the target, and each callback casts target to the type that kind expects. On end it clears
 * a scroll behavior's or overlay layout's animator state, restarts a looping animator, notifies an
 * animation target, or retints an animated drawable. Kind 4 also tints at start. Only kind 1
 * handles cancel; other kinds fall through to the adapter's empty methods.
 */
package app.ui.gesture;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.appcompat.widget.ActionBarOverlayLayoutMembers;
import androidx.core.graphics.drawable.DrawableCompat;

import app.behavior.HideBottomViewOnScrollBehavior;

import app.anim.AnimatorLoop;
import app.graphics.AnimatedDrawable;
import app.motion.AnimationTarget;
import app.tint.IconAnimationCallback;
import app.tint.TintableButton;

import java.util.ArrayList;

public final class AnimationCallbacks extends AnimatorListenerAdapter {
    // Selects which kind of target this listener drives
    public final int kind;
    /**
     * Its runtime type must match kind; otherwise the cast in the first callback throws
     * ClassCastException.
     */
    public final Object target;

    public AnimationCallbacks(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                ((HideBottomViewOnScrollBehavior) this.target).currentAnimator = null;
                return;
            case 1: {
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                ActionBarOverlayLayoutMembers.setTopAnimator(actionBarOverlayLayout, null);
                ActionBarOverlayLayoutMembers.setAnimatingForFling(actionBarOverlayLayout, false);
                return;
            }
            case 2: {
                AnimatorLoop animatorLoop = (AnimatorLoop) this.target;
                // prepareNextCycle runs before start so its changes apply to the new run;
                // restarting from onAnimationEnd makes the animator run again each time it ends.
                animatorLoop.prepareNextCycle();
                animatorLoop.animator.start();
                return;
            }
            case 3:
                ((AnimationTarget) this.target).onAnimationFinished();
                // The listener removes itself, so the target is notified for this run only and not
                // for later runs of the same animator.
                animator.removeListener(this);
                return;
            // Covers kind 4 and any kind above 3; the target must be an AnimatedDrawable.
            default: {
                AnimatedDrawable animatedDrawable = (AnimatedDrawable) this.target;
                // Iterates a copy, so changes to the drawable's callback list during tinting
                // cannot disturb the loop.
                ArrayList callbacks = new ArrayList(animatedDrawable.animationCallbacks);
                int size = callbacks.size();
                for (int i = 0; i < size; i++) {
                    // At end the drawable receives the whole tint list and follows later state
                    // changes; at start it receives one color for the current state.
                    ColorStateList colorStateList = ((IconAnimationCallback) callbacks.get(i)).owner.iconTintList;
                    if (colorStateList != null) {
                        // Each callback whose owner has a tint list applies it in turn, so the
                        // last non-null list wins.
                        DrawableCompat.setTintList(animatedDrawable, colorStateList);
                    }
                }
                return;
            }
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 4: {
                AnimatedDrawable animatedDrawable = (AnimatedDrawable) this.target;
                ArrayList callbacks = new ArrayList(animatedDrawable.animationCallbacks);
                int size = callbacks.size();
                for (int i = 0; i < size; i++) {
                    TintableButton button = ((IconAnimationCallback) callbacks.get(i)).owner;
                    ColorStateList colorStateList = button.iconTintList;
                    if (colorStateList != null) {
                        // Uses the color for the button's current drawable state, or the list's
                        // default color when no state matches.
                        DrawableCompat.setTint(animatedDrawable, colorStateList.getColorForState(button.drawableState, colorStateList.getDefaultColor()));
                    }
                }
                return;
            }
            default:
                // Kinds other than 4 do nothing at start.
                super.onAnimationStart(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            // Mirrors the end branch, so the animator and fling flag are reset the same way whether
            // the animation ends or is cancelled.
            case 1: {
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                ActionBarOverlayLayoutMembers.setTopAnimator(actionBarOverlayLayout, null);
                ActionBarOverlayLayoutMembers.setAnimatingForFling(actionBarOverlayLayout, false);
                return;
            }
            default:
                // Kinds other than 1 do nothing on cancel; onAnimationEnd still follows a cancel,
                // so their end handling runs then.
                super.onAnimationCancel(animator);
                return;
        }
    }
}

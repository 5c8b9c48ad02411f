/*
 * Keeps its button so callbacks can reach that button's tint and drawable state.
 */
package app.tint;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

/** An animation callback registered by the button whose icon animates (its owner). */
public class IconAnimationCallback extends Animatable2Compat.AnimationCallback {
    public final TintableButton owner;

    public IconAnimationCallback(TintableButton owner) {
        this.owner = owner;
    }
}

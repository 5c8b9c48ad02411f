/*
 * Gives subclasses a public, untyped list of animation callbacks, created empty with each
 * drawable, while drawing stays abstract.
 */
package app.graphics;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/**
 * An animated drawable (androidx's AnimatedVectorDrawableCompat, whose callback list is private to
 * it) with the callbacks registered on its animation.
 */
public abstract class AnimatedDrawable extends Drawable {
    public final ArrayList animationCallbacks = new ArrayList();
}

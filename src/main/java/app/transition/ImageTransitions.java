/*
 * Static factory returning a new cross-fade DrawableTransitionOptions on every call.
 */
package app.transition;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/** The transition the bindings give their Glide requests. */
public final class ImageTransitions {
    private ImageTransitions() {
    }

    public static DrawableTransitionOptions defaultTransition() {
        return DrawableTransitionOptions.withCrossFade();
    }
}

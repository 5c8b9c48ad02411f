/*
 * Subclasses Material's behavior only to add the public currentAnimator field; both constructors
 * pass straight through.
 */
package app.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Material's HideBottomViewOnScrollBehavior with the animator that slides the view kept as
 * currentAnimator, so the animation's end listener can clear it (the library keeps its own
 * privately).
 */
public class HideBottomViewOnScrollBehavior<V extends View> extends com.google.android.material.behavior.HideBottomViewOnScrollBehavior<V> {
    public ViewPropertyAnimator currentAnimator;

    public HideBottomViewOnScrollBehavior() {
    }

    /**
     * CoordinatorLayout calls this two-argument form when a layout names the behavior in XML.
     */
    public HideBottomViewOnScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Base for behaviors that CoordinatorLayout can build in two ways: in code, through the
 * no-argument constructor, and from layout XML, through the two-argument one, which hands both
 * values to the parent Behavior. Subclasses override onAttachedToParams only when they must act
 * once their parameters are set.
 */
package app.layout.coordinator;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A behavior named by a child's layout_behavior attribute. Subclasses need a public (Context,
 * AttributeSet) constructor to be inflated.
 */
public abstract class CoordinatorBehavior extends CoordinatorLayout.Behavior {
    public CoordinatorBehavior() {
    }

    public CoordinatorBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Called once the parameters that hold this behavior are filled in. */
    public void onAttachedToParams(CoordinatorLayoutParams params) {
    }
}

/*
 * Abstract holder for a frame layout, four icons and four divider views that a subclass passes in
 * from its mapped views and that are assigned once in the constructor. It supports no binding
 * variables or observable fields, and invalidateAll only schedules a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public abstract class ControlsBinding extends androidx.databinding.ViewDataBinding {

    public final FrameLayout frameLayout;
    public final ImageView iconA;
    public final ImageView iconB;
    public final ImageView iconC;
    public final ImageView iconD;
    public final View dividerA;
    public final View dividerB;
    public final View dividerC;
    public final View dividerD;

    /**
     * The icons share one type and the dividers another, so passing them in the wrong order
     * compiles but binds the wrong view.
     */
    public ControlsBinding(
            View view,
            FrameLayout frameLayout,
            ImageView iconA,
            ImageView iconB,
            ImageView iconC,
            ImageView iconD,
            View dividerA,
            View dividerB,
            View dividerC,
            View dividerD
    ) {
        // Passes no binding component and zero observable fields.
        super(null, view, 0);
        this.frameLayout = frameLayout;
        this.iconA = iconA;
        this.iconB = iconB;
        this.iconC = iconC;
        this.iconD = iconD;
        this.dividerA = dividerA;
        this.dividerB = dividerB;
        this.dividerC = dividerC;
        this.dividerD = dividerD;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

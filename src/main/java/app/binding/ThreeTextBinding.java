/*
 * Abstract holder for a frame layout and three text views that a subclass passes in from its
 * mapped slots. It accepts no variables, ignores field changes and only schedules rebinds on
 * invalidateAll.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class ThreeTextBinding extends androidx.databinding.ViewDataBinding {

    public final FrameLayout frameLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;

    /**
     * Title, subtitle and detail share the TextView type, so a subclass must keep this order.
     */
    public ThreeTextBinding(
            View view,
            FrameLayout frameLayout,
            TextView titleText,
            TextView subtitleText,
            TextView detailText
    ) {
        super(null, view, 0);
        this.frameLayout = frameLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * Returns false for every variable id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

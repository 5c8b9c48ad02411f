/*
 * Abstract holder for three text views assigned once by a subclass, with no binding variables or
 * observable fields; invalidateAll only schedules a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

public abstract class StatusTextBinding extends androidx.databinding.ViewDataBinding {

    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;

    /**
     * All three parameters are TextViews, so argument order alone decides which view lands in
     * which field.
     */
    public StatusTextBinding(View view, TextView primaryText, TextView secondaryText, TextView tertiaryText) {
        super(null, view, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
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

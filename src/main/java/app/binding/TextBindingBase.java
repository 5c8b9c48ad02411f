/*
 * Base for bindings that keep a single TextView and declare no variables. Every setVariable call
 * returns false, and invalidateAll only schedules a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {
    public final TextView textView;

    public TextBindingBase(View view, TextView textView) {
        super(null, view, 0);
        this.textView = textView;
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
        // Field changes never request a rebind.
        return false;
    }
}

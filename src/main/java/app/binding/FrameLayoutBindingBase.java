/*
 * Base for bindings that keep one FrameLayout and declare no variables. setVariable rejects every
 * id, field changes never trigger work, and invalidateAll only schedules a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBindingBase extends ViewDataBinding {
    public final FrameLayout frameLayout;

    public FrameLayoutBindingBase(View view, FrameLayout frameLayout) {
        super(null, view, 0);
        this.frameLayout = frameLayout;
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

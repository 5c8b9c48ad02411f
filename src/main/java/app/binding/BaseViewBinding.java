/*
 * Abstract binding base that hands its caller's root view, observable-field count and binding
 * component to ViewDataBinding, and accepts no variables or field-change notifications.
 */
package app.binding;

import android.view.View;

public abstract class BaseViewBinding extends androidx.databinding.ViewDataBinding {

    public BaseViewBinding(View view, int localFieldCount, Object bindingComponent) {
        // Reorders the arguments into ViewDataBinding's (component, root, count) order.
        super(bindingComponent, view, localFieldCount);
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

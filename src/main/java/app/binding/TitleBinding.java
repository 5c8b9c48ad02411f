/*
 * Abstract base for a ConstraintLayout root with one text label. It exposes no bindable variables:
 * setVariable() refuses every id and invalidateAll() only calls requestRebind(). The subclasses'
 * dirtyFlags decide what executeBindings() does.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class TitleBinding extends androidx.databinding.ViewDataBinding {
    public TitleBinding(View view, ConstraintLayout root, TextView label) {
        super(null, view, 0);
        this.root = root;
        this.label = label;
    }

    public final TextView label;
    public final ConstraintLayout root;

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

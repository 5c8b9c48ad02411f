/*
 * Abstract base for a ConstraintLayout row with an icon and a label. It exposes no bindable
 * variables: setVariable() refuses every id, onFieldChange() reports no change and invalidateAll()
 * only calls requestRebind(). The dirty flags and executeBindings() are left to the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class FlagTextBinding extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout root;

    public final ImageView icon;

    public final TextView label;

    public FlagTextBinding(View view, ConstraintLayout root, ImageView icon, TextView label) {
        super(null, view, 0);
        this.root = root;
        this.icon = icon;
        this.label = label;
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

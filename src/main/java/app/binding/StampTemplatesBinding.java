/*
 * Keeps the four stamp-template layouts and the four selection marker views as final fields, all
 * passed in ready-made through the constructor. executeBindings and hasPendingBindings are left to
 * a subclass. No variables or observed fields exist, so setVariable and onFieldChange always
 * return false.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The four stamp templates to choose from, each with its selection marker.
 */
public abstract class StampTemplatesBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout addressLayout1;
    public final ConstraintLayout addressLayout2;
    public final ConstraintLayout addressLayout3;
    public final ConstraintLayout addressLayout4;
    public final RelativeLayout selectedView;
    public final RelativeLayout selectedView2;
    public final RelativeLayout selectedView3;
    public final RelativeLayout selectedView4;

    /**
     * The four ConstraintLayouts come first, then the four RelativeLayouts, then two plain Views.
     * Within each group every argument has the same type, so a swap compiles silently.
     */
    public StampTemplatesBinding(View view, ConstraintLayout addressLayout1, ConstraintLayout addressLayout2, ConstraintLayout addressLayout3, ConstraintLayout addressLayout4, RelativeLayout selectedView, RelativeLayout selectedView2, RelativeLayout selectedView3, RelativeLayout selectedView4, View viewLine, View viewLine2) {
        super(null, view, 0);
        this.addressLayout1 = addressLayout1;
        this.addressLayout2 = addressLayout2;
        this.addressLayout3 = addressLayout3;
        this.addressLayout4 = addressLayout4;
        this.selectedView = selectedView;
        this.selectedView2 = selectedView2;
        this.selectedView3 = selectedView3;
        this.selectedView4 = selectedView4;
    }

    @Override
    public void invalidateAll() {
        // Requests a rebind that the subclass's executeBindings carries out.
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

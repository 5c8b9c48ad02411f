/*
 * Abstract base for the main activity layout, holding its root, a content LinearLayout, a fragment
 * container, a divider and a toolbar. The three getters return those same fields under other
 * names, so getToolbarMain(), getToolbarLine() and getBtnPremium() never search the view tree.
 * setVariable() refuses every id and invalidateAll() only requests a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

public abstract class MainActivityBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayout contentLayout;

    public final ConstraintLayout root;

    public final FragmentContainerView fragmentContainer;

    public final View divider;

    public final Toolbar toolbar;

    public MainActivityBinding(View view, LinearLayout contentLayout, ConstraintLayout root, FragmentContainerView fragmentContainer, View divider, Toolbar toolbar) {
        // No binding component and zero observable fields are passed, so no field change ever
        // triggers a rebind by itself.
        super(null, view, 0);
        this.contentLayout = contentLayout;
        this.root = root;
        this.fragmentContainer = fragmentContainer;
        this.divider = divider;
        this.toolbar = toolbar;
    }

    /** The activity's toolbar (the toolbar view), under the name the activity reads. */
    public final Toolbar getToolbarMain() {
        return toolbar;
    }

    /** The line under the toolbar (the divider view). */
    public final View getToolbarLine() {
        return divider;
    }

    /** The premium button (the content layout view). */
    public final LinearLayout getBtnPremium() {
        return contentLayout;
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

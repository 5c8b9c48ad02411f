/*
 * Keeps the premium screen's thirteen views as final fields, filled once from the constructor
 * arguments in declaration order. It declares no layout variables or observed fields, so
 * setVariable and onFieldChange always answer false. The abstract executeBindings and
 * hasPendingBindings belong to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The premium screen: the three plans with their prices, the purchase and manage buttons, the
 * terms, and the views shown before and after a purchase.
 */
public abstract class PremiumBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView btnBack;
    public final TextView btnManagePurchase;
    public final ConstraintLayout btnMonthly;
    public final TextView btnPurchase;
    public final ConstraintLayout btnWeekly;
    public final ConstraintLayout btnYearly;
    public final TextView monthlyPrice;
    public final TextView weeklyPrice;
    public final TextView yearlyPrice;
    public final TextView terms;
    public final TextView terms2;
    public final ConstraintLayout viewAfterPurchase;
    public final ConstraintLayout viewBeforePurchase;

    /**
     * Arguments are positional and many share a type (seven TextViews, five ConstraintLayouts), so
     * a swapped pair such as monthlyPrice and weeklyPrice still compiles. Callers must keep this
     * exact order.
     */
    public PremiumBinding(View view, ImageView btnBack, TextView btnManagePurchase, ConstraintLayout btnMonthly, TextView btnPurchase, ConstraintLayout btnWeekly, ConstraintLayout btnYearly, TextView monthlyPrice, TextView weeklyPrice, TextView yearlyPrice, TextView terms, TextView terms2, ConstraintLayout viewAfterPurchase, ConstraintLayout viewBeforePurchase) {
        // Zero local field ids, which matches onFieldChange returning false for any field.
        super(null, view, 0);
        this.btnBack = btnBack;
        this.btnManagePurchase = btnManagePurchase;
        this.btnMonthly = btnMonthly;
        this.btnPurchase = btnPurchase;
        this.btnWeekly = btnWeekly;
        this.btnYearly = btnYearly;
        this.monthlyPrice = monthlyPrice;
        this.weeklyPrice = weeklyPrice;
        this.yearlyPrice = yearlyPrice;
        this.terms = terms;
        this.terms2 = terms2;
        this.viewAfterPurchase = viewAfterPurchase;
        this.viewBeforePurchase = viewBeforePurchase;
    }

    @Override
    public void invalidateAll() {
        // Schedules executeBindings through the base class; this method sets no dirty flag itself.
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

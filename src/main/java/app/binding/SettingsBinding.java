/*
 * Keeps the settings screen's row icons and labels as final fields filled from constructor
 * arguments. The abstract class leaves executeBindings and hasPendingBindings to a subclass. With
 * no variables or observed fields, it refuses every setVariable and ignores field changes.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The settings list: premium, customisation, privacy policy, rate us and share, each row with
 * its icon and text.
 */
public abstract class SettingsBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout btnPremium;
    public final ImageView imgCustomization;
    public final ImageView imgPrivacy;
    public final ImageView imgRateUs;
    public final ImageView imgShare;
    public final TextView tvCustomization;
    public final TextView tvPrivacy;
    public final TextView tvRateUs;
    public final TextView tvShare;

    /**
     * Arguments are positional: the ImageViews come before the plain Views and the TextViews. Two
     * views of the same type passed in the wrong order still compile, so the order must be kept.
     */
    public SettingsBinding(View view, ConstraintLayout btnPremium, ImageView imgCustomization, ImageView imgPrivacy, ImageView imgRateUs, ImageView imgShare, View line1, View line2, View line3, View line4, TextView tvCustomization, TextView tvPrivacy, TextView tvRateUs, TextView tvShare) {
        // Passes no binding component and no local observable fields.
        super(null, view, 0);
        this.btnPremium = btnPremium;
        this.imgCustomization = imgCustomization;
        this.imgPrivacy = imgPrivacy;
        this.imgRateUs = imgRateUs;
        this.imgShare = imgShare;
        this.tvCustomization = tvCustomization;
        this.tvPrivacy = tvPrivacy;
        this.tvRateUs = tvRateUs;
        this.tvShare = tvShare;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

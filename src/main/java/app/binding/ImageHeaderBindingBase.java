/*
 * Base for a binding that keeps one text view and three image views, each also stored under a
 * second field. labelView, iconView, actionView and closeView are the same objects as textView and
 * the three images, so both names reach one view. No variables are declared, field changes are
 * ignored and invalidateAll only schedules a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageHeaderBindingBase extends ViewDataBinding {
    /** The permission screen's names for the same views: next, camera, media and location. */
    public final TextView labelView;
    public final ImageView iconView;
    public final ImageView actionView;
    public final ImageView closeView;
    public final TextView textView;
    public final ImageView primaryImage;
    public final ImageView secondaryImage;
    public final ImageView tertiaryImage;

    public ImageHeaderBindingBase(View view, TextView textView, ImageView primaryImage, ImageView secondaryImage, ImageView tertiaryImage) {
        super(null, view, 0);
        this.textView = textView;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.tertiaryImage = tertiaryImage;
        this.labelView = textView;
        this.iconView = primaryImage;
        this.actionView = secondaryImage;
        this.closeView = tertiaryImage;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

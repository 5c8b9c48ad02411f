/*
 * Base for a data binding over a layout with one image view and four text views and no bindable
 * variables; subclasses locate the views and pass them in. iconView and actionView hold the same
 * objects as imageView and quaternaryText, so each view is reachable under two field names.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardBindingBase extends ViewDataBinding {
    /** The premium offer's names for the close image and the price text. */
    public final ImageView iconView;
    public final TextView actionView;
    public final ImageView imageView;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final TextView quaternaryText;

    public CardBindingBase(View view, ImageView imageView, TextView primaryText, TextView secondaryText, TextView tertiaryText, TextView quaternaryText) {
        super(null, view, 0);
        this.imageView = imageView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.quaternaryText = quaternaryText;
        this.iconView = imageView;
        this.actionView = quaternaryText;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because the layout declares no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

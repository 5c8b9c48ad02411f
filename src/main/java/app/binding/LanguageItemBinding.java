/*
 * Abstract base for a language row: a root, the language name text, a country flag image and a
 * check icon. It also has two plain fields, languageItem and clickHandler, which
 * LanguageItemBindingImpl reads when binding and on click. setVariable() refuses every id, so
 * callers assign those fields directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.dorbetix.locationonphoto.geotag.mapcamera.helpers.models.LanguageItem;

import app.future.LanguageClickHandler;

public abstract class LanguageItemBinding extends androidx.databinding.ViewDataBinding {
    public LanguageItemBinding(View view, ConstraintLayout root, MaterialTextView languageName, ImageView countryFlag, ImageView checkIcon) {
        super(null, view, 0);
        this.root = root;
        this.languageName = languageName;
        this.countryFlag = countryFlag;
        this.checkIcon = checkIcon;
    }

    public final ImageView checkIcon;
    public final ImageView countryFlag;
    public final MaterialTextView languageName;
    public final ConstraintLayout root;
    /**
     * A new value appears on screen only when a later executeBindings() runs with bit 1 or 4 set.
     */
    public LanguageItem languageItem;
    public LanguageClickHandler clickHandler;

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

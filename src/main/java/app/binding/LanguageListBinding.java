/*
 * Abstract holder for a language screen's frame layout, title and RecyclerView, plus a
 * selected-language field that callers set directly. No binding variables or observable field
 * changes are handled.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.splash.SplashLanguage;

public abstract class LanguageListBinding extends androidx.databinding.ViewDataBinding {

    /** The ad slot (the frame layout). */
    public final FrameLayout adsPlaceHolder;
    public final FrameLayout frameLayout;
    public final TextView titleText;
    public final RecyclerView languageList;

    /**
     * Starts null. setVariable ignores every id, so only direct assignment changes this field.
     */
    public SplashLanguage mSelectedLanguage;

    public LanguageListBinding(
            View view,
            FrameLayout frameLayout,
            TextView titleText,
            RecyclerView languageList
    ) {
        super(null, view, 0);
        this.frameLayout = frameLayout;
        this.titleText = titleText;
        this.languageList = languageList;
        // adsPlaceHolder and frameLayout are the same object, so both names reach one view.
        this.adsPlaceHolder = frameLayout;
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

/*
 * Holds the home screen's views for a binding that receives them ready-made through its
 * constructor instead of mapping them itself. Being abstract, it leaves executeBindings and
 * hasPendingBindings to a subclass. It answers the remaining calls as a layout with no variables
 * or observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The home screen: the capture buttons, the recent-media strip and the ad slot.
 */
public abstract class HomeBinding extends androidx.databinding.ViewDataBinding {
    public final FrameLayout adContainer;
    public final RelativeLayout btnPicture;
    public final RelativeLayout btnQr;
    public final TextView btnSeeAll;
    public final RelativeLayout btnTemplates;
    public final RelativeLayout btnVideo;
    public final RelativeLayout mediaViews;
    public final RecyclerView recyclerView;

    public HomeBinding(View view, FrameLayout adContainer, RelativeLayout btnPicture, RelativeLayout btnQr, TextView btnSeeAll, RelativeLayout btnTemplates, RelativeLayout btnVideo, RelativeLayout mediaViews, RecyclerView recyclerView) {
        // Passes no binding component and zero local observable fields, so no field change ever
        // needs tracking.
        super(null, view, 0);
        this.adContainer = adContainer;
        this.btnPicture = btnPicture;
        this.btnQr = btnQr;
        this.btnSeeAll = btnSeeAll;
        this.btnTemplates = btnTemplates;
        this.btnVideo = btnVideo;
        this.mediaViews = mediaViews;
        this.recyclerView = recyclerView;
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind; the subclass's executeBindings decides what that does.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no layout variables, every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

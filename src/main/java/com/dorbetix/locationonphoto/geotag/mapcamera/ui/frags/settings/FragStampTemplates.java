package com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.settings;

import android.view.View;

import app.binding.StampTemplatesBinding;
import app.lifecycle.BindingFragment;
import app.ui.settings.StampTemplateSelector;

import extensions.ViewClickBinder;
import analytics.ScreenTracker;

public final class FragStampTemplates extends BindingFragment {

    public FragStampTemplates() {
        super(2131558469);
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void onFirstViewCreated() {
        ScreenTracker.trackScreen("template_screen");

        int selectedTemplateId = getViewModel().getPrefs().getSelectedTemplate();
        // Ids 1 to 4 reveal the matching marker, and any other value reveals none. No marker is
        // hidden here, so the others keep the layout's visibility.
        switch (selectedTemplateId) {
            case 1:
                StampTemplatesBinding b = (StampTemplatesBinding) dataBinding;
                b.selectedView.setVisibility(View.VISIBLE);
                break;
            case 2:
                StampTemplatesBinding b2 = (StampTemplatesBinding) dataBinding;
                b2.selectedView2.setVisibility(View.VISIBLE);
                break;
            case 3:
                StampTemplatesBinding b3 = (StampTemplatesBinding) dataBinding;
                b3.selectedView3.setVisibility(View.VISIBLE);
                break;
            case 4:
                StampTemplatesBinding b4 = (StampTemplatesBinding) dataBinding;
                b4.selectedView4.setVisibility(View.VISIBLE);
                break;
        }

        StampTemplatesBinding b5 = (StampTemplatesBinding) dataBinding;
        // Selector indices start at 0, while the stored template ids checked above start at 1.
        ViewClickBinder.bindClick(b5.addressLayout1, new StampTemplateSelector(b5, this, 0));
        ViewClickBinder.bindClick(b5.addressLayout2, new StampTemplateSelector(b5, this, 1));
        ViewClickBinder.bindClick(b5.addressLayout3, new StampTemplateSelector(b5, this, 2));
        ViewClickBinder.bindClick(b5.addressLayout4, new StampTemplateSelector(b5, this, 3));

    }

}

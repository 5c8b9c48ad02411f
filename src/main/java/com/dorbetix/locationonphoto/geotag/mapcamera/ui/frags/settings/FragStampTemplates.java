/*
 * Stamp template picker. It reads the selected template number from preferences and makes the
 * selection marker for numbers 1–4 visible. It then binds a StampTemplateSelector, with the
 * binding and an index from 0 to 3, to each of the four address layouts. Stored numbers are
 * checked starting at 1, while the selector indices start at 0.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.settings;

import com.dorbetix.locationonphoto.geotag.mapcamera.R;
import android.view.View;

import app.binding.StampTemplatesBinding;
import app.lifecycle.BindingFragment;
import app.ui.settings.StampTemplateSelector;

import extensions.ViewClickBinder;
import analytics.ScreenTracker;

public final class FragStampTemplates extends BindingFragment {

    public FragStampTemplates() {
        super(R.layout.frag_addres_templates);
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void onFirstViewCreated() {
        ScreenTracker.trackScreen("template_screen");

        StampTemplatesBinding binding = (StampTemplatesBinding) dataBinding;
        int selectedTemplateId = getViewModel().getPrefs().getSelectedTemplate();
        // A stored value outside 1–4 matches no case, so no marker is made visible and the
        // layout's own visibilities apply.
        switch (selectedTemplateId) {
            case 1:
                binding.selectedView.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.selectedView2.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.selectedView3.setVisibility(View.VISIBLE);
                break;
            case 4:
                binding.selectedView4.setVisibility(View.VISIBLE);
                break;
        }

        // The selectors receive the binding itself and indices 0–3, one below the 1–4 numbers used
        // for the markers above.
        ViewClickBinder.bindClick(binding.addressLayout1, new StampTemplateSelector(binding, this, 0));
        ViewClickBinder.bindClick(binding.addressLayout2, new StampTemplateSelector(binding, this, 1));
        ViewClickBinder.bindClick(binding.addressLayout3, new StampTemplateSelector(binding, this, 2));
        ViewClickBinder.bindClick(binding.addressLayout4, new StampTemplateSelector(binding, this, 3));

    }

}

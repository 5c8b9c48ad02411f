package com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.qrcode;

import app.lifecycle.BindingFragment;

/**
 * Both lifecycle hooks are empty, so this screen adds no behaviour.
 */
public final class FragQrDetail extends BindingFragment {

    public FragQrDetail() {
        super(2131558484);
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void onFirstViewCreated() {

    }

}

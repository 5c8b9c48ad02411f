/*
 * Attaches the QR detail layout through BindingFragment and leaves both lifecycle hooks empty, so
 * the screen shows only what that layout declares.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.qrcode;

import com.dorbetix.locationonphoto.geotag.mapcamera.R;
import app.lifecycle.BindingFragment;

public final class FragQrDetail extends BindingFragment {

    public FragQrDetail() {
        super(R.layout.frag_qr_details);
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void onFirstViewCreated() {

    }

}

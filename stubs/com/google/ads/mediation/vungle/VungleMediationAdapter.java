// STAND-IN for com.google.ads.mediation.vungle.VungleMediationAdapter (the Vungle mediation adapter
// of Google Mobile Ads, not rebuilt here): its log tag and its mapping of a Vungle error to an
// AdError. The stand-in ad service mediates nothing.
package com.google.ads.mediation.vungle;

import com.google.android.gms.ads.AdError;
import com.vungle.ads.o1_2;

public final class VungleMediationAdapter {
    public static final String TAG = "VungleMediationAdapter";
    public static final String VUNGLE_SDK_ERROR_DOMAIN = "com.vungle.ads";

    private VungleMediationAdapter() {
    }

    public static AdError getAdError(o1_2 error) {
        return new AdError(error.getCode(), error.getErrorMessage(), VUNGLE_SDK_ERROR_DOMAIN);
    }
}

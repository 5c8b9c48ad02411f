// STAND-IN for com.vungle.mediation.VungleInterstitialAdapter (the Vungle interstitial adapter of
// Google Mobile Ads mediation, not rebuilt here): j(adapter) is the adapter's mediation listener,
// o(adapter) reports its ad loaded to that listener. The stand-in ad service mediates nothing, so
// no adapter is created by it.
package com.vungle.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class VungleInterstitialAdapter implements MediationInterstitialAdapter {
    private MediationInterstitialListener mediationInterstitialListener;

    public static MediationInterstitialListener j(VungleInterstitialAdapter adapter) {
        return adapter.mediationInterstitialListener;
    }

    public static void o(VungleInterstitialAdapter adapter) {
        if (adapter.mediationInterstitialListener != null) {
            adapter.mediationInterstitialListener.onAdLoaded(adapter);
        }
    }
}

// STAND-IN for com.google.android.gms.ads.interstitial.InterstitialAd (Google Mobile Ads, not
// rebuilt here): load asks internal/StandInAds for an ad and hands the callback a placeholder
// interstitial (or the load error); show is internal/StandInFullScreenAd's.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.StandInFullScreenAd;

public final class InterstitialAd extends StandInFullScreenAd {
    private InterstitialAd() {
        super("Test Ad \u00b7 interstitial");
    }

    /**
     * Ignores the context and fills any non-empty ad unit id with a placeholder, with no network
     * request as the real load makes.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        request(adUnitId, adRequest,
                () -> loadCallback.onAdLoaded(new InterstitialAd()),
                loadCallback::onAdFailedToLoad);
    }
}

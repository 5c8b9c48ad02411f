// STAND-IN for com.google.android.gms.ads.FullScreenContentCallback (Google Mobile Ads, not rebuilt
// here): the show events of interstitial and app-open ads (internal/StandInAds.showFullScreen).
package com.google.android.gms.ads;

/**
 * Has no onAdClicked, unlike Google Mobile Ads.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}

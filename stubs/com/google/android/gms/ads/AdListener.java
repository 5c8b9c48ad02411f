// STAND-IN for com.google.android.gms.ads.AdListener (Google Mobile Ads, not rebuilt here): the
// load events of banner and native ads, which the stand-in service calls on the main thread.
package com.google.android.gms.ads;

/**
 * Has no onAdClicked, onAdOpened or onAdClosed, unlike Google Mobile Ads.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }
}

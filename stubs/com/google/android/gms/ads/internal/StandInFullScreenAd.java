// STAND-IN base of the two full-screen ads of Google Mobile Ads (appopen/AppOpenAd and
// interstitial/InterstitialAd, not rebuilt here): a request through StandInAds (an AdRequest is
// required, as with the real service), and show, which puts the placeholder full screen over the
// activity (StandInAds.showFullScreen). An ad shows once: a second show fails as with the real service.
package com.google.android.gms.ads.internal;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class StandInFullScreenAd {
    private final String label;
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    protected StandInFullScreenAd(String label) {
        this.label = label;
    }

    protected static void request(String adUnitId, AdRequest adRequest, Runnable onFill, StandInAds.ErrorReceiver onError) {
        if (adRequest == null) {
            throw new NullPointerException("AdRequest cannot be null.");
        }
        StandInAds.request(adUnitId, onFill, onError);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        if (shown) {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdFailedToShowFullScreenContent(StandInAds.alreadyShown());
            }
            return;
        }
        shown = activity != null && !activity.isFinishing() && !activity.isDestroyed();
        StandInAds.showFullScreen(activity, label, fullScreenContentCallback);
    }
}

// STAND-IN for com.google.android.gms.ads.appopen.AppOpenAd (Google Mobile Ads, not rebuilt here):
// load asks internal/StandInAds for an ad and hands the callback a placeholder app-open ad (or
// the load error); show is internal/StandInFullScreenAd's.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.internal.StandInFullScreenAd;

public final class AppOpenAd extends StandInFullScreenAd {
    private AppOpenAd() {
        super("Test Ad \u00b7 app open");
    }

    /**
     * Ignores the context and fills any non-empty ad unit id with a placeholder, where the real
     * load makes a network request.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, AppOpenAdLoadCallback loadCallback) {
        request(adUnitId, adRequest,
                () -> loadCallback.onAdLoaded(new AppOpenAd()),
                loadCallback::onAdFailedToLoad);
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd appOpenAd) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}

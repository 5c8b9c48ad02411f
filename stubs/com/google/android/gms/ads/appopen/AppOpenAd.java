// STAND-IN for com.google.android.gms.ads.appopen.AppOpenAd (Google Mobile Ads, not rebuilt here):
// load asks internal/StandInAds for an ad and hands the callback a placeholder app-open ad (or
// the load error); show puts it full screen over the activity (StandInAds.showFullScreen). An ad
// shows once: a second show fails as with the real service.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.internal.StandInAds;

public final class AppOpenAd {
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    private AppOpenAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, AppOpenAdLoadCallback loadCallback) {
        if (adRequest == null) {
            throw new NullPointerException("AdRequest cannot be null.");
        }
        StandInAds.request(adUnitId,
                () -> loadCallback.onAdLoaded(new AppOpenAd()),
                loadCallback::onAdFailedToLoad);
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
        StandInAds.showFullScreen(activity, "Test Ad \u00b7 app open", fullScreenContentCallback);
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd appOpenAd) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}

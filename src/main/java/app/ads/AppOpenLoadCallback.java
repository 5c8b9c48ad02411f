/*
 * Receives the result of an app open ad request and records it on the shared AppOpenManager before
 * it forwards the outcome to an AppOpenCallback, so the manager's fields are already updated when
 * the callback runs.
 */
package app.ads;

import app.ads.callback.AppOpenCallback;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.dorbetix.locationonphoto.geotag.mapcamera.ads.AppOpenManager;

import java.util.Date;

/**
 * AppOpenAd.AppOpenAdLoadCallback wrapper.
 *
 * Sets manager.appOpenAd + loadTime + isLoadingAd on load.
 */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppOpenManager manager;
    public final AppOpenCallback callback;

    public AppOpenLoadCallback(
            AppOpenManager manager,
            AppOpenCallback callback
    ) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        manager.appOpenAd = ad;
        manager.isLoadingAd = false;
        // Stored as milliseconds since the epoch, the moment this ad arrived.
        manager.loadTime = new Date().getTime();

        Log.d("AdsInformation", "App Open onAdLoaded.");
        callback.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // The loading flag is cleared on failure as well as on success, so the manager can start
        // another request; appOpenAd keeps whatever it held before.
        manager.isLoadingAd = false;
        Log.d("AdsInformation", "App Open onAdFailedToLoad: " + loadAdError.getMessage());
        callback.onFailed();
    }
}

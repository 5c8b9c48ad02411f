/*
 * Forwards native ad load results to a BannerAdCallback. It discards the shared
 * AdState.preloadedNativeAd when a load fails, and also after an impression unless the ad is
 * retained.
 */
package app.ads;

import app.ads.callback.BannerAdCallback;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * AdListener implementation for Native / Banner ads
 * using BannerAdCallback lifecycle hooks.
 */
public final class NativeAdListener2 extends AdListener {

    public final BannerAdCallback callback;
    /**
     * When retainAd is false, an impression also clears AdState.preloadedNativeAd. A load failure
     * clears it either way.
     */
    public final boolean retainAd;

    public NativeAdListener2(BannerAdCallback callback, boolean retainAd) {
        this.callback = callback;
        this.retainAd = retainAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("AdsInformation", "admob native onAdFailedToLoad: " + loadAdError);

        String errorMessage = loadAdError.getMessage();

        // The callback runs before the preloaded ad is cleared, so during onLoadFailed
        // AdState.preloadedNativeAd still holds its earlier value.
        callback.onLoadFailed(errorMessage);

        AdState.preloadedNativeAd = null;

        super.onAdFailedToLoad(loadAdError);
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();

        Log.d("AdsInformation", "admob native onAdImpression");

        // With retainAd true, the preloaded ad survives its impression and stays in AdState.
        if (!retainAd) {
            AdState.preloadedNativeAd = null;
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();

        Log.d("AdsInformation", "admob native onAdLoaded");

        // Unlike a failure, a successful load changes no shared state here.
        callback.onAdLoaded();
    }
}

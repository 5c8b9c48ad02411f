/*
 * Completes an interstitial request started by InterstitialAdManager.loadInterstitial and writes
 * the result into that class's static fields, so the next load or show call sees it.
 */
package app.ads;

import app.ads.callback.InterstitialCallback;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * AdMob interstitial load callback.
 *
 * On load success:
 * - Saves InterstitialAd to InterstitialAdManager.loadedAd
 * - Calls listener.onAdLoaded()
 *
 * On load failure:
 * - Resets loading flag
 * - Passes error string to listener.onFailed(...)
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final InterstitialCallback listener;

    public InterstitialLoadCallback(InterstitialCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.e("AdsInformation", "admob Interstitial onAdFailedToLoad \n " + adError);

        // Resetting isLoading is required, because while it stays true loadInterstitial refuses
        // every new request.
        InterstitialAdManager.isLoading = false;
        InterstitialAdManager.loadedAd = null;

        // toString is passed on, so the listener gets the error's full string form rather than
        // only getMessage, which the other listeners here use.
        String errorMessage = adError.toString();
        listener.onFailed(errorMessage);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Log.d("AdsInformation", "admob Interstitial onAdLoaded");

        InterstitialAdManager.isLoading = false;
        InterstitialAdManager.loadedAd = interstitialAd;
        listener.onAdLoaded();
    }
}

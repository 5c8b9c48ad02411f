package app.ads;

import app.ads.callback.InterstitialCallback;
import app.ads.callback.InterstitialShowCallback;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * INTERSTITIAL AD MANAGER
 *
 * This class handles:
 * - Loading AdMob interstitial ads
 * - Showing loaded interstitial ads
 * - Managing full-screen ad callbacks
 */
public final class InterstitialAdManager {

    // Prevents multiple simultaneous interstitial loads
    public static boolean isLoading;

    // Holds the currently loaded interstitial ad instance
    public static InterstitialAd loadedAd;

    // Request used when loading interstitials
    public AdRequest adRequest = new AdRequest.Builder().build();

    /**
     * Loads an AdMob interstitial ad for the given ad unit ID.
     *
     * Behavior:
     * - Skips loading if ads are disabled or app is purchased
     * - Skips loading if ad is already loaded or loading
     * - Notifies listener of success or failure
     */
    public final void loadInterstitial(
            Activity context,
            String adUnitId,
            boolean isPremium,
            boolean isAdActive,
            InterstitialCallback listener
    ) {

        if (!isAdActive || isPremium) {
            Log.e("AdsInformation", "INTERSTITIAL AD :: Internet not Connected or App is Purchased or ad is not active from Firebase");
            listener.onFailed("INTERSTITIAL AD :: Internet not Connected or App is Purchased or ad is not active from Firebase");
            return;
        }

        // An ad that is already loaded counts as success, so repeated calls start no extra
        // requests.
        if (loadedAd != null) {
            Log.d("AdsInformation", "admob Interstitial already Loaded");
            listener.onAdLoaded();
            return;
        }

        // isLoading and loadedAd are static, so all instances share one pending load and one ad.
        // isLoading is reset only by InterstitialLoadCallback, on success or failure.
        if (!isLoading) {
            isLoading = true;
            listener.onLoading();

            InterstitialLoadCallback loadCallback =
                    new InterstitialLoadCallback(listener);

            InterstitialAd.load(
                    context,
                    adUnitId,
                    adRequest,
                    loadCallback
            );

        } else {
            // This is reached only while a request is already in flight, because a loaded ad
            // returned earlier.
            listener.onFailed(
                    "admob Interstitial Either Ad not null or Either Ad is triggered and loading..."
            );
        }
    }

    /**
     * Shows the currently loaded interstitial ad.
     *
     * Behavior:
     * - Notifies the listener if no ad is loaded
     * - Delegates full-screen lifecycle events through FullScreenCallback
     */
    public final void showInterstitial(
            Activity context,
            InterstitialShowCallback listener
    ) {

        if (loadedAd == null) {
            Log.d("AdsInformation", "admob Interstitial is null");
            listener.onNoAd();
            return;
        }

        FullScreenCallback fullScreenCallback =
                new FullScreenCallback(0, listener, this);

        // The callback is attached before show so the shown, dismissed and failed events reach the
        // listener.
        loadedAd.setFullScreenContentCallback(fullScreenCallback);

        if (loadedAd != null) {
            loadedAd.show(context);
        }
    }
}

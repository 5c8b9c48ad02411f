/*
 * The default methods do nothing; since onFailed also covers skipped loads, only its message tells
 * a refusal apart from a real error.
 */
package app.ads.callback;

/**
 * Outcome of an interstitial load (InterstitialAdManager.loadInterstitial): loading started,
 * loaded (also when an ad is already held), or failed with a message (also when ads are off, the
 * user is premium, or a load is already in flight).
 */
public interface InterstitialCallback {
    default void onLoading() {
    }

    default void onAdLoaded() {
    }

    default void onFailed(String message) {
    }
}

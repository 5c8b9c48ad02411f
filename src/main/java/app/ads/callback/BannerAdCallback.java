/*
 * All three methods have empty default bodies, so a caller that cares only about failure can
 * override just onLoadFailed.
 */
package app.ads.callback;

/**
 * Outcome of a banner or native ad load (BannerAdHelper, NativeAdLoader): loaded, impression, or
 * failed with a message (also when ads are off or the user is premium).
 */
public interface BannerAdCallback {
    default void onAdLoaded() {
    }

    default void onAdImpression() {
    }

    default void onLoadFailed(String message) {
    }
}

/*
 * All four events default to no-ops, so an implementer overrides only the ones it reacts to.
 */
package app.ads.callback;

/**
 * Events of showing an interstitial (InterstitialAdManager.showInterstitial): shown, dismissed,
 * failed to show, or no ad held.
 */
public interface InterstitialShowCallback {
    default void onShown() {
    }

    default void onDismissed() {
    }

    default void onShowFailed() {
    }

    default void onNoAd() {
    }
}

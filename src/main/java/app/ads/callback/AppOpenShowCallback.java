/*
 * Every method defaults to doing nothing, so an implementer overrides only the events it cares
 * about, including clicks.
 */
package app.ads.callback;

/**
 * Events of showing an app-open ad (AppOpenManager.showAd): shown, impression, dismissed or failed
 * to show, and the two cases where nothing is shown (no ad held, one already showing).
 */
public interface AppOpenShowCallback {
    default void onAdShowed() {
    }

    default void onAdImpression() {
    }

    default void onAdClicked() {
    }

    default void onAdDismissed() {
    }

    default void onAdFailedToShow() {
    }

    default void onAdUnavailable() {
    }

    default void onAdAlreadyShowing() {
    }
}

/*
 * Both methods default to doing nothing, so callers override only what they need.
 */
package app.ads.callback;

/**
 * Outcome of an app-open ad load (AppOpenManager.loadAd). A fresh cached ad is reported as loaded
 * at once.
 */
public interface AppOpenCallback {
    default void onAdLoaded() {
    }

    default void onFailed() {
    }
}

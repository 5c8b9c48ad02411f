/*
 * Kinds of ad the loading screen can show: an interstitial or an app-open ad.
 */
package app.ui;

public enum AdType {
    INTERSTITIAL,
    APP_OPEN;

    AdType() {
    }
}

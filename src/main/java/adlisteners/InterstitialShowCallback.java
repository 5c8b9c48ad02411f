package adlisteners;

/**
 * app.ads.callback.InterstitialShowCallback under the name some callers use, with their names for
 * dismissed (onAdDismissed) and no ad (onAdUnavailable).
 */
public interface InterstitialShowCallback extends app.ads.callback.InterstitialShowCallback {
    default void onAdDismissed() {
    }

    default void onAdUnavailable() {
    }

    @Override
    default void onDismissed() {
        onAdDismissed();
    }

    @Override
    default void onNoAd() {
        onAdUnavailable();
    }
}

package adlisteners;

/**
 * app.ads.callback.AppOpenShowCallback under the name the splash's listener uses: with no ad held,
 * the splash goes on as when the ad failed to show.
 */
public interface AppOpenShowCallback extends app.ads.callback.AppOpenShowCallback {
    @Override
    default void onAdUnavailable() {
        onAdFailedToShow();
    }
}

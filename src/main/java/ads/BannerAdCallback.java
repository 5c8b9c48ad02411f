package ads;

/**
 * app.ads.callback.BannerAdCallback under the name some callers use, with their names for a
 * failed load (onAdFailed, onSplashDone): a failure reaches both.
 */
public interface BannerAdCallback extends app.ads.callback.BannerAdCallback {
    default void onAdFailed(String error) {
    }

    default void onSplashDone(String adId) {
    }

    @Override
    default void onLoadFailed(String message) {
        onAdFailed(message);
        onSplashDone(message);
    }
}

package ads;

/**
 * app.ads.callback.InterstitialCallback under the name some callers use, with their name for a
 * failed load (onAdFailed).
 */
public interface InterstitialCallback extends app.ads.callback.InterstitialCallback {
    default void onAdFailed(String error) {
    }

    @Override
    default void onFailed(String message) {
        onAdFailed(message);
    }
}

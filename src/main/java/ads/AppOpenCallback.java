package ads;

/**
 * app.ads.callback.AppOpenCallback under the name some callers use, with their name for a
 * failed load (onAdFailed).
 */
public interface AppOpenCallback extends app.ads.callback.AppOpenCallback {
    default void onAdFailed(String error) {
    }

    /** A splash's steps once its app-open ad is settled. */
    default void skipSplash() {
    }

    default void finishSplash() {
    }

    default void enableSplash() {
    }

    @Override
    default void onFailed() {
        onAdFailed("App Open onAdFailedToLoad");
    }
}

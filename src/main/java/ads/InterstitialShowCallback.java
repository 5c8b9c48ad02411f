package ads;

/**
 * app.ads.callback.InterstitialShowCallback under the name the loading screen's callbacks use:
 * shown hides the loading view; dismissed, failed to show and no ad each close the screen. The
 * permission-granted screen's names for the same four events: goToEntrance, onPermissionsStarted,
 * onPermissionsResumed, onPermissionsGranted.
 */
public interface InterstitialShowCallback extends app.ads.callback.InterstitialShowCallback {
    default void hideLoadingView() {
    }

    default void finishLoadingActivity() {
    }

    default void closeLoadingActivity() {
    }

    default void dismissLoadingActivity() {
    }

    default void goToEntrance() {
    }

    default void onPermissionsStarted() {
    }

    default void onPermissionsResumed() {
    }

    default void onPermissionsGranted() {
    }

    @Override
    default void onShown() {
        hideLoadingView();
        goToEntrance();
    }

    @Override
    default void onDismissed() {
        finishLoadingActivity();
        onPermissionsStarted();
    }

    @Override
    default void onShowFailed() {
        closeLoadingActivity();
        onPermissionsResumed();
    }

    @Override
    default void onNoAd() {
        dismissLoadingActivity();
        onPermissionsGranted();
    }
}

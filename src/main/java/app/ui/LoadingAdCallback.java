/*
 * Drives the loading screen through an app-open ad. Once the ad loads, it is shown at once with a
 * new callback for the same activity. A show or an impression sets the activity's isPendingStart,
 * and a failed show or a dismissal finishes the activity. Clicks are ignored.
 */
package app.ui;

import app.ads.callback.AppOpenCallback;
import app.ads.callback.AppOpenShowCallback;

import com.dorbetix.locationonphoto.geotag.mapcamera.ads.AppOpenManager;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.LoadingActivity;

public final class LoadingAdCallback implements AppOpenCallback, AppOpenShowCallback {
    public final LoadingActivity activity;

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdFailedToShow() {
        activity.finish();
    }

    @Override
    public void onAdShowed() {
        activity.isPendingStart = true;
    }

    @Override
    public void onAdDismissed() {
        activity.finish();
    }

    @Override
    public void onAdLoaded() {
        LoadingActivity loadingActivity = activity;

        AppOpenManager appOpenManager;
        appOpenManager = loadingActivity.viewModel.appOpenManager.getValue();

        // A fresh callback is passed for the show, so show events arrive at a separate instance
        // bound to the same activity.
        appOpenManager.showAd(loadingActivity, new LoadingAdCallback(loadingActivity));

        loadingActivity.isPendingStart = true;
    }

    @Override
    public void onAdImpression() {
        activity.isPendingStart = true;
    }

    public LoadingAdCallback(final LoadingActivity activity) {
        this.activity = activity;
    }
}

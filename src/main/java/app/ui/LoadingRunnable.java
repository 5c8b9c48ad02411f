/*
 * Runnable posted on the loading activity's handler. Kind 0 is the periodic check that waits for
 * an ad to become ready; the other kinds do nothing beyond a null check. Each kind-0 run reads the
 * activity's counter and isPendingStart flag. It then shows the chosen ad, posts progressRunnable
 * again one second later, or finishes the activity once the counter is used up.
 */
package app.ui;

import android.os.Handler;
import android.util.Log;

import app.camera.capture.MultiRoleWrapper;
import kotlin.jvm.internal.Intrinsics;

import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.LoadingActivity;

public final class LoadingRunnable implements Runnable {
    public final int kind;
    public final LoadingActivity activity;

    @Override
    public final void run() {
        final LoadingActivity loadingActivity = activity;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(loadingActivity, "this$0");
                Log.d("testing_counter", "counter " + loadingActivity.counter);
                final int counter = loadingActivity.counter;
                final Handler handler = loadingActivity.handler;
                // Retries up to six times before giving up and closing the screen.
                if (counter < 6) {
                    // With a counter starting at 0, six runs that pass the check raise it to 6,
                    // and the next run finishes the activity.
                    loadingActivity.counter = counter + 1;
                    Log.d("testing_counter", "counter " + loadingActivity.counter);
                    // Once an ad callback has set isPendingStart, the ad type in adKind is shown
                    // and no further check is posted from here. App-open ads get a
                    // LoadingAdCallback, and interstitials go through the view model's
                    // interstitial manager.
                    if (loadingActivity.isPendingStart) {
                        handler.removeCallbacks(new LoadingRunnable(loadingActivity, 1));
                        if (loadingActivity.adKind == AdType.APP_OPEN) {
                            loadingActivity.viewModel.appOpenManager.getValue().showAd(loadingActivity, new LoadingAdCallback(loadingActivity));
                        }
                        else {
                            loadingActivity.viewModel.getInterstitialManager().showInterstitial(loadingActivity, new MultiRoleWrapper(loadingActivity, 28));
                        }
                    }
                    else {
                        handler.removeCallbacks(new LoadingRunnable(loadingActivity, 2));
                        // Not ready yet: the activity's progressRunnable is posted again after
                        // 1000 ms.
                        handler.postDelayed(loadingActivity.progressRunnable, 1000L);
                    }
                }
                else {
                    Log.d("testing_counter", "counter " + loadingActivity.counter);
                    handler.removeCallbacks(new LoadingRunnable(loadingActivity, 3));
                    loadingActivity.finish();
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(loadingActivity, "this$0");
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(loadingActivity, "this$0");
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(loadingActivity, "this$0");
                return;
            }
        }
    }

    public LoadingRunnable(final LoadingActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}

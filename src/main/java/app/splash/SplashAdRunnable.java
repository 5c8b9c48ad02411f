/*
 * Polling task for the splash screen's app-open ad, picked by variant. Variant 0 checks three
 * fragment flags, splashReady, adLoaded and adRequested, counting each check in pendingCount and
 * reposting the fragment's ticker one second later while any flag is false. Once all hold, or the
 * count limit is reached, it asks the view model's app-open manager to show the ad with an
 * OldPurchaseListener. Other variants only null-check the fragment.
 */
package app.splash;

import app.crashreport.StringBuilderHelper;

import android.os.Handler;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.splash.FragSplash;

public final class SplashAdRunnable implements Runnable {
    // Picks which of the merged run bodies is used.
    public final int variant;
    public final FragSplash splash;

    public SplashAdRunnable(FragSplash fragSplash, int variant) {
        this.variant = variant;
        this.splash = fragSplash;
    }

    @Override
    public final void run() {
        FragSplash fragSplash = this.splash;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(fragSplash, "this$0");
                // Trace: a check made with pendingCount 13 passes and raises it to 14; a later
                // check with 14 skips to the fallback below.
                int attempts = fragSplash.pendingCount;
                Handler handler = fragSplash.handler;
                // Polls once a second until everything is ready, at most 14 times, then shows the ad anyway.
                if (attempts < 14) {
                    Log.d("testing_appOpen", fragSplash.pendingCount + " :: " + fragSplash.splashReady + " - " + fragSplash.adLoaded + " - " + fragSplash.adRequested);
                    try {
                        fragSplash.pendingCount++;
                        if (!fragSplash.splashReady || !fragSplash.adLoaded || !fragSplash.adRequested) {
                            handler.removeCallbacks(new SplashAdRunnable(fragSplash, 2));
                            handler.postDelayed(fragSplash.ticker, 1000L);
                            return;
                        }
                        handler.removeCallbacks(new SplashAdRunnable(fragSplash, 1));
                        FragmentActivity activity = fragSplash.getActivity();
                        // With no activity the fragment is not attached, so no ad is shown and no
                        // repost is made.
                        if (activity != null) {
                            fragSplash.getViewModel().appOpenManager.getValue().showAd(activity, new OldPurchaseListener(fragSplash));
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        StringBuilderHelper.logException("AdsInformation", e);
                        return;
                    }
                }
                // The fallback ignores the flags and leaves pendingCount unchanged.
                handler.removeCallbacks(new SplashAdRunnable(fragSplash, 3));
                FragmentActivity activity = fragSplash.getActivity();
                if (activity != null) {
                    fragSplash.getViewModel().appOpenManager.getValue().showAd(activity, new OldPurchaseListener(fragSplash));
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fragSplash, "this$0");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(fragSplash, "this$0");
                return;
            default:
                Intrinsics.checkNotNullParameter(fragSplash, "this$0");
                return;
        }
    }
}

/*
 * Polling task for the splash start screen's interstitial, picked by variant. Variant 0 waits for
 * two fragment flags, navigated and adLoaded, counting each check in pendingCount and reposting
 * the fragment's ticker one second later while either is false. When both hold, or pendingCount
 * reaches 14, it fetches the view model's interstitial manager and shows the ad with an
 * OldPurchaseStartListener, which moves on toward premium after the ad closes, fails or is
 * missing. Other variants only null-check the fragment.
 */
package app.splash;

import app.crashreport.StringBuilderHelper;

import android.os.Handler;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.ads.InterstitialAdManager;

import kotlin.jvm.internal.Intrinsics;

import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.splash.FragSplashStart;

public final class SplashStartAdRunnable implements Runnable {
    // Picks which of the merged run bodies is used.
    public final int variant;
    public final FragSplashStart start;

    public SplashStartAdRunnable(FragSplashStart fragSplashStart, int variant) {
        this.variant = variant;
        this.start = fragSplashStart;
    }

    @Override
    public final void run() {
        FragSplashStart fragSplashStart = this.start;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(fragSplashStart, "this$0");
                // Trace: a check with pendingCount 0 passes, raises it to 1 and, with adLoaded
                // still false, reposts the ticker for one second later.
                int attempts = fragSplashStart.pendingCount;
                Handler handler = fragSplashStart.handler;
                // Polls once a second until everything is ready, at most 14 times, then shows the ad anyway.
                if (attempts < 14) {
                    Log.d("testing_appOpen", fragSplashStart.pendingCount + " :: " + fragSplashStart.navigated + " - " + fragSplashStart.adLoaded);
                    try {
                        fragSplashStart.pendingCount++;
                        if (!fragSplashStart.navigated || !fragSplashStart.adLoaded) {
                            handler.removeCallbacks(new SplashStartAdRunnable(fragSplashStart, 2));
                            handler.postDelayed(fragSplashStart.ticker, 1000L);
                            return;
                        }
                        handler.removeCallbacks(new SplashStartAdRunnable(fragSplashStart, 1));
                        // The manager is fetched before the activity check, so it is looked up
                        // even when nothing is shown.
                        InterstitialAdManager interstitialAdManager = fragSplashStart.getViewModel().getInterstitialManager();
                        FragmentActivity activity = fragSplashStart.getActivity();
                        if (activity != null) {
                            interstitialAdManager.showInterstitial(activity, new OldPurchaseStartListener(fragSplashStart));
                        }
                        return;
                    } catch (Exception e) {
                        StringBuilderHelper.logException("AdsInformation", e);
                        return;
                    }
                }
                // The fallback ignores both flags and leaves pendingCount unchanged.
                handler.removeCallbacks(new SplashStartAdRunnable(fragSplashStart, 3));
                InterstitialAdManager interstitialAdManager = fragSplashStart.getViewModel().getInterstitialManager();
                FragmentActivity activity = fragSplashStart.getActivity();
                if (activity != null) {
                    interstitialAdManager.showInterstitial(activity, new OldPurchaseStartListener(fragSplashStart));
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fragSplashStart, "this$0");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(fragSplashStart, "this$0");
                return;
            default:
                Intrinsics.checkNotNullParameter(fragSplashStart, "this$0");
                return;
        }
    }
}

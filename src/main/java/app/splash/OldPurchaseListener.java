/*
 * Bridges the splash screen to billing and app-open ad callbacks. An old-purchase result is
 * written to the view model's purchase prefs before the splash is advanced, while a failed billing
 * connection advances it without saving anything. When the ad is dismissed, fails to show or is
 * unavailable, a deferred navigation toward premium is queued through launchWhenStarted.
 */
package app.splash;

import android.util.Log;

import app.navigation.SplashToPremium;

import app.lifecycle.DeferredAction;

import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.splash.FragSplash;
import com.dorbetix.locationonphoto.geotag.mapcamera.R;

import billing.PurchaseParams;

import app.ads.callback.AppOpenShowCallback;

public final class OldPurchaseListener implements PurchaseParams, AppOpenShowCallback {
    public final FragSplash splash;

    public OldPurchaseListener(FragSplash splash) {
        this.splash = splash;
    }

    @Override
    public void onOldPurchaseResult(boolean result) {
        Log.d("old_purchase2", "onOldPurchaseResult: " + result);
        FragSplash fragSplash = this.splash;
        fragSplash.getViewModel().getPurchasePrefs().saveOldPurchase(result);
        FragSplash.advanceSplash(fragSplash);
    }

    @Override
    public void onAdDismissed() {
        FragSplash fragSplash = this.splash;
        // getClass only forces a null check on the fragment before the action is built.
        fragSplash.getClass();
        SplashToPremium toPremium = new SplashToPremium(false);
        // Dismissed and failed-to-show both schedule the same deferred action, not as a first run.
        fragSplash.launchWhenStarted(new DeferredAction(fragSplash, R.id.loadingScreen, toPremium));
    }

    @Override
    public void onAdFailedToShow() {
        FragSplash fragSplash = this.splash;
        fragSplash.getClass();
        SplashToPremium toPremium = new SplashToPremium(false);
        fragSplash.launchWhenStarted(new DeferredAction(fragSplash, R.id.loadingScreen, toPremium));
    }

    /** With no ad held, the splash goes on as when the ad failed to show. */
    @Override
    public void onAdUnavailable() {
        onAdFailedToShow();
    }

    @Override
    public void onConnectionResult(String message, boolean connected) {
        Log.d("old_purchase", "onConnectionResult: " + connected + " - " + message);
        // A successful connection takes no step here, leaving advancement to onOldPurchaseResult.
        if (connected) {
            return;
        }
        FragSplash.advanceSplash(this.splash);
    }

    @Override
    public void onDisconnected() {
    }
}

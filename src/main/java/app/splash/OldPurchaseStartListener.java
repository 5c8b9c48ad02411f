/*
 * Bridges the splash start screen to billing and interstitial callbacks. The old-purchase result
 * is saved to the view model's purchase prefs, then the start screen advances; a failed billing
 * connection advances it without saving. Dismissal, a failed show and a missing ad each navigate
 * straight toward the premium graph through navigateTo, passing firstTimeScreen as the first
 * argument.
 */
package app.splash;

import android.util.Log;

import app.lifecycle.BaseFragment;

import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.splash.FragSplashStart;
import com.dorbetix.locationonphoto.geotag.mapcamera.R;

import billing.PurchaseParams;

import app.ads.callback.InterstitialShowCallback;

import androidx.navigation.ActionOnlyNavDirections;

public final class OldPurchaseStartListener implements PurchaseParams, InterstitialShowCallback {
    public final FragSplashStart start;

    public OldPurchaseStartListener(FragSplashStart start) {
        this.start = start;
    }

    @Override
    public void onOldPurchaseResult(boolean result) {
        Log.d("old_purchase2", "onOldPurchaseResult: " + result);
        FragSplashStart fragSplashStart = this.start;
        fragSplashStart.getViewModel().getPurchasePrefs().saveOldPurchase(result);
        FragSplashStart.advanceStart(fragSplashStart);
    }

    @Override
    public void onDismissed() {
        BaseFragment fragment = this.start;
        // getClass only forces a null check on the fragment before navigating; onShowFailed and
        // onNoAd repeat this same step.
        fragment.getClass();
        fragment.navigateTo(R.id.firstTimeScreen, new ActionOnlyNavDirections(R.id.action_fragSplashStart_to_nav_premium));
    }

    @Override
    public void onConnectionResult(String message, boolean connected) {
        Log.d("old_purchase", "onConnectionResult: " + connected + " - " + message);
        // Connected: nothing happens here, since onOldPurchaseResult advances the screen.
        if (connected) {
            return;
        }
        FragSplashStart.advanceStart(this.start);
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onShowFailed() {
        BaseFragment fragment = this.start;
        fragment.getClass();
        fragment.navigateTo(R.id.firstTimeScreen, new ActionOnlyNavDirections(R.id.action_fragSplashStart_to_nav_premium));
    }

    @Override
    public void onNoAd() {
        BaseFragment fragment = this.start;
        fragment.getClass();
        fragment.navigateTo(R.id.firstTimeScreen, new ActionOnlyNavDirections(R.id.action_fragSplashStart_to_nav_premium));
    }
}

/*
 * Relays full-screen show events for either an interstitial or an app open ad, picking the branch
 * by role and casting target and owner to the matching types. For interstitials it forwards each
 * event to the show listener and keeps the static interstitial state in step: the loaded ad is
 * cleared once shown, and AdState.fullScreenAdShowing covers the time from show to dismiss. For
 * app open ads it clears the manager's ad and showing flag on dismissal or on a failed show, then
 * notifies the owner.
 */
package app.ads;

import app.ads.callback.AppOpenShowCallback;
import app.ads.callback.InterstitialShowCallback;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.dorbetix.locationonphoto.geotag.mapcamera.ads.AppOpenManager;

/**
 * FullScreenContentCallback used for:
 * - InterstitialAd show lifecycle (role 0)
 * - AppOpenAd (Open Ads) show lifecycle (any other role)
 */
public final class FullScreenCallback extends FullScreenContentCallback {

    /**
     * Role 0 means interstitial and any other value takes the app open branch; a role that doesn't
     * match the objects passed in fails with ClassCastException on the first event.
     */
    public final int role;

    // For interstitial: target = InterstitialShowCallback, owner = InterstitialAdManager
    // For open ads: target = AppOpenManager, owner = AppOpenShowCallback
    public final Object target;
    public final Object owner;

    public FullScreenCallback(int role, Object target, Object owner) {
        this.role = role;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        if (role == 0) {
            InterstitialShowCallback listener = (InterstitialShowCallback) target;
            Log.d("AdsInformation", "admob Interstitial onAdShowedFullScreenContent");
            listener.onShown();
            // Cleared at show time, so the next loadInterstitial finds no cached ad and requests a
            // new one.
            InterstitialAdManager.loadedAd = null;
            AdState.fullScreenAdShowing = true;
        } else {
            AppOpenManager manager = (AppOpenManager) target;
            manager.isShowingAd = true;
            Log.d("AdsInformation", "App Open onAdShowedFullScreenContent.");
            ((AppOpenShowCallback) owner).onAdShowed();
        }
    }

    @Override
    public void onAdImpression() {
        if (role == 0) {
            Log.d("AdsInformation", "admob Interstitial onAdImpression");
        } else {
            // Open ad impressions get no handling beyond the base class.
            super.onAdImpression();

        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if (role == 0) {
            InterstitialShowCallback listener = (InterstitialShowCallback) target;
            Log.d("AdsInformation", "admob Interstitial onAdDismissedFullScreenContent");
            listener.onDismissed();
            // loadedAd was already set to null by the show event, so nothing is cleared here.
            AdState.fullScreenAdShowing = false;
        } else {
            AppOpenManager manager = (AppOpenManager) target;
            manager.appOpenAd = null;
            manager.isShowingAd = false;
            Log.d("AdsInformation", "App Open onAdDismissedFullScreenContent.");
            ((AppOpenShowCallback) owner).onAdDismissed();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // fullScreenAdShowing is left untouched here because a show that failed never set it.
        if (role == 0) {
            InterstitialShowCallback listener = (InterstitialShowCallback) target;
            Log.e("AdsInformation", "admob Interstitial onAdFailedToShowFullScreenContent");
            // An ad that failed to show is not reused. Clearing the slot lets the next
            // loadInterstitial request a new one.
            InterstitialAdManager.loadedAd = null;
            listener.onShowFailed();
        } else {
            AppOpenManager manager = (AppOpenManager) target;
            manager.appOpenAd = null;
            manager.isShowingAd = false;
            Log.d("AdsInformation", "App Open onAdFailedToShowFullScreenContent: " + adError.getMessage());
            ((AppOpenShowCallback) owner).onAdFailedToShow();
        }
    }
}

/*
 * Start-variant splash screen that starts a purchase query and an app-open callback on first view.
 * From the third tick on, it reveals the animation, requests the language screen's native ad and
 * loads an interstitial. As in FragSplash, onResume posts the ticker to the main-thread handler
 * and onPause/onStop remove it, so counting pauses while the screen is hidden. The same
 * AdConfig.languageNativeStyle value that picks the ad path here also decides, in
 * SplashLanguage.onResume, whether the placeholder shows an ad or is hidden.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.splash;

import app.functions.SwitchLambda;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdLoader;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.binding.LottieOverlayBinding;

import com.dorbetix.locationonphoto.geotag.mapcamera.R;

import app.future.LanguageClickHandler;
import app.future.TaggedHolder;

import utils.AdConfig;
import analytics.ScreenTracker;

import java.util.List;

import app.lifecycle.BindingFragment;

import app.splash.SplashStartAdRunnable;

import app.splash.OldPurchaseStartListener;

import kotlin.jvm.internal.Intrinsics;

public final class FragSplashStart extends BindingFragment<LottieOverlayBinding> {
    public FragSplashStart() {
        super(R.layout.frag_splash_start);
    }

    public boolean navigated;

    @Override
    public final void initViews() {
    }

    @Override
    public final void onFirstViewCreated() {
        ScreenTracker.logScreenShown("splash_screen");

        // Both branches call startLoading, so the result is the same whichever way the ad settings
        // fall.
        if (getViewModel().getAdRequirements().areMet() && !getViewModel().getAdSettings().isAdsEnabled()) {
            startLoading();

        }else {
            startLoading();
        }


    }

    /**
     * Created with the fragment instance, so onResume can post the ticker from the first resume
     * on.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final SplashStartAdRunnable ticker = new SplashStartAdRunnable(this, 0);

    /**
     * Counts advanceStart calls and is never reset in the shown code, so from 3 on each call
     * repeats the ad requests.
     */
    public int tickCount;
    public int pendingCount;
    /**
     * True when no native ad is requested, that is for style 0 or any value other than 1.
     */
    public boolean adLoaded;

    public static final void advanceStart(FragSplashStart start) {
        start.tickCount++;
        if (start.tickCount >= 3) {
            start.pendingCount = 0;
            // Both checks are needed because the binding, resources and view model calls below
            // need an attached fragment with an activity.
            if (!start.isAdded() || start.getActivity() == null) return;

            Log.d("AdsInformation", String.valueOf(start.getViewModel().getAdSettings().isAdsEnabled()));
            LottieOverlayBinding lottieOverlayBinding = start.binding;
            Intrinsics.checkNotNull(lottieOverlayBinding);
            View animationViewStart = lottieOverlayBinding.animationViewStart;
            Intrinsics.checkNotNullExpressionValue(animationViewStart, "animationViewStart");
            animationViewStart.setVisibility(View.VISIBLE);

            View adsText = lottieOverlayBinding.adsText;
            Intrinsics.checkNotNullExpressionValue(adsText, "adsText");
            adsText.setVisibility(View.VISIBLE);
            // Load the language screen native ad based on config
            int adStyle = AdConfig.languageNativeStyle;
            if (adStyle == 0) {
                start.adLoaded = true;
            } else if (adStyle == 1) {
                FragmentActivity activity = start.getActivity();
                if (activity != null) {
                    Log.d("AdsInformation", "Call Admob Native for language screen");
                    NativeAdLoader nativeGoogleAds = start.getViewModel().nativeAdLoader.getValue();
                    String id = start.getString(R.string.string_native_language_ad_id);
                    Intrinsics.checkNotNullExpressionValue(id, "getString(...)");
                    nativeGoogleAds.loadNativeAd(activity,id ,start.getViewModel().getAdSettings().isAdsEnabled(), start.getViewModel().getAdRequirements().areMet(), new TaggedHolder(start, 20), false);
                }

            } else {
                start.adLoaded = true;
            }
            // The interstitial is requested for every style, after the native ad choice. A missing
            // activity at this point skips only the interstitial.
            InterstitialAdManager interstitialAds = start.getViewModel().getInterstitialManager();
            FragmentActivity activity = start.getActivity();
            if (activity == null) return;

            String adId = start.requireActivity().getString(R.string.string_interstitia_ad_id);
            Intrinsics.checkNotNullExpressionValue(adId, "getString(...)");
            interstitialAds.loadInterstitial(activity,  adId, start.getViewModel().getAdSettings().isAdsEnabled(), start.getViewModel().getAdRequirements().areMet(), new LanguageClickHandler(start, 22));


        }
    }

    @Override
    public final void popCurrent() {
        //Nothing Here
    }
    @Override
    public final void onPause() {
        super.onPause();
        // Pairs with the post in onResume, so the tick count only grows while the fragment is
        // resumed.
        handler.removeCallbacks(ticker);
    }

    @Override
    public final void onResume() {
        super.onResume();
        handler.post(ticker);
    }

    @Override
    public final void onStop() {
        super.onStop();
        handler.removeCallbacks(ticker);
    }

    public final void startLoading() {
        // A detached fragment skips both the purchase query and the app-open callback; a null
        // activity skips only the query.
        if (isAdded()) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                getViewModel().getBilling().busy = false;
                List<String> inappProduct = AdConfig.fetchPackages(activity.getPackageName());
                getViewModel().getBilling().queryPurchases(inappProduct, new OldPurchaseStartListener(this));
            }
            getViewModel().appOpenManager.getValue().addCallback(new SwitchLambda(this, 25));
        }
    }


}

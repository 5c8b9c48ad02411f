/*
 * Splash screen that starts a purchase query and registers an app-open callback when first shown,
 * then uses a main-thread ticker to reveal the start animation and prepare a splash banner.
 * onResume posts the ticker and onPause/onStop remove it. advanceSplash counts calls and acts from
 * the third on. It picks the banner path from AdConfig.splashBannerStyle and schedules a delayed
 * step 700 ms later.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.splash;

import app.functions.SwitchLambda;

import app.crashreport.StringBuilderHelper;

import app.analytics.AnalyticsLogger;

import app.ads.BannerAdHelper;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.binding.LottieFrameBinding;

import com.dorbetix.locationonphoto.geotag.mapcamera.R;

import utils.AdConfig;
import analytics.ScreenTracker;

import java.util.List;

import app.ui.MultiCallback;

import app.lifecycle.BindingFragment;

import app.splash.SplashAdRunnable;

import kotlin.jvm.internal.Intrinsics;

import tasks.DelayedAdStep;

import app.splash.OldPurchaseListener;

public final class FragSplash extends BindingFragment<LottieFrameBinding> {
    public FragSplash() {
        super(R.layout.frag_splash);
    }

    /**
     * Bound to the main looper so the ticker, and any view changes it leads to, run on the UI
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final SplashAdRunnable ticker = new SplashAdRunnable(this, 0);

    /**
     * Incremented by advanceSplash and never reset in the shown code, so once it reaches 3 every
     * later call repeats the reveal-and-load block.
     */
    public int tickCount;
    public int pendingCount;

    /**
     * Set true when no banner is requested, that is for style 0 or any value other than 1.
     */
    public boolean adLoaded;
    public boolean adRequested;

    public boolean splashReady;

    @Override
    public final void initViews() {
    }

    @Override
    public final void onFirstViewCreated() {
        ScreenTracker.logScreenShown("splash_screen");

        // Stops before touching the view model when the fragment is detached.
        if (!isAdded()) return;

        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The busy flag is cleared before the query so the query starts from an idle billing
            // state.
            getViewModel().getBilling().busy = false;
            // The product list comes from the package name; OldPurchaseListener gets the query
            // result together with this fragment.
            List<String> inappProduct = AdConfig.fetchPackages(activity.getPackageName());
            getViewModel().getBilling().queryPurchases(inappProduct, new OldPurchaseListener(this));
        }
        // Registered even when the activity is null, because only the billing query needs the
        // activity.
        getViewModel().appOpenManager.getValue().addCallback(new SwitchLambda(this, 23));

    }

    @Override
    public final void popCurrent() {
        //Nothing Here
    }
    @Override
    public final void onPause() {
        super.onPause();
        // Removing the ticker here and in onStop stops the counting while the screen is hidden;
        // onResume posts it again.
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

    public static final void advanceSplash(FragSplash splash) {
        splash.tickCount++;

        // Example: the first two calls only raise tickCount to 1 and 2; the third reaches 3 and
        // enters this block.
        if (splash.tickCount >= 3) {
            splash.pendingCount = 0;
            if (!splash.isAdded()) return;
            FragmentActivity activity = splash.getActivity();
            if (activity == null) return;
            // The isAdded and activity checks come first because the binding, resources and view
            // model below need an attached fragment.
            Log.d("AdsInformation", String.valueOf(splash.getViewModel().getAdSettings().isAdsEnabled()));
            LottieFrameBinding lottieFrameBinding = splash.binding;
            Intrinsics.checkNotNull(lottieFrameBinding);
            View animationViewStart = lottieFrameBinding.animationViewStart;
            Intrinsics.checkNotNullExpressionValue(animationViewStart, "animationViewStart");
            animationViewStart.setVisibility(View.VISIBLE);

            View adsText = lottieFrameBinding.adsText;
            Intrinsics.checkNotNullExpressionValue(adsText, "adsText");
            adsText.setVisibility(View.VISIBLE);
            if (splash.isAdded()) {

                try {
                    FragmentActivity currentActivity = splash.getActivity();
                    if (currentActivity != null) {
                        int splashStyle = AdConfig.splashBannerStyle;
                        if (splashStyle == 0) {
                            splash.adLoaded = true;
                        } else if (splashStyle == 1) {
                            Log.d("AdsInformation", "Call Admob banner for splash screen");
                            BannerAdHelper helper = splash.getViewModel().bannerAdHelper.getValue();
                            FrameLayout adsPlaceHolder = lottieFrameBinding.adsPlaceHolder;
                            Intrinsics.checkNotNullExpressionValue(adsPlaceHolder, "adsPlaceHolder");

                            String id = currentActivity.getResources().getString(R.string.string_banner_ad_id);
                            Intrinsics.checkNotNullExpressionValue(id, "getString(...)");
                            // Style 1 leaves adLoaded untouched here and hands the outcome to the
                            // MultiCallback built with this fragment.
                            helper.loadBanner(currentActivity, adsPlaceHolder, id, splash.getViewModel().getAdSettings().isAdsEnabled(), splash.getViewModel().getAdRequirements().areMet(), new MultiCallback(splash, 14));

                        } else {
                            splash.adLoaded = true;
                        }
                    }

                } catch (Exception e) {
                    // Failures while setting up the banner are reported and logged, not thrown, so
                    // the delayed step below is still scheduled. If reporting fails too, a plain
                    // error log is written instead.
                    try {
                        AnalyticsLogger.getInstance().log("initAds");
                        AnalyticsLogger.getInstance().recordException(e);
                        Log.e("firebase_tag", String.valueOf(e.getMessage()));
                    } catch (Exception ex) {
                        StringBuilderHelper.logError("firebase_tag", ex);
                    }

                }
            }
            DelayedAdStep delayedStep = new DelayedAdStep(9, splash, activity);
            Handler handler = new Handler(Looper.getMainLooper());
            // Posted on a new handler, not the field, so onPause and onStop do not cancel it. It
            // runs 700 ms later with the activity captured at this call.
            handler.postDelayed(delayedStep::invoke, 700);


        }
    }
}

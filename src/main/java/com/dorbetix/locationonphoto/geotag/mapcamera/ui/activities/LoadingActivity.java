/*
 * Shows a loading screen while one ad, chosen by the "adType" intent extra, is loaded and then
 * shown. onCreate starts an interstitial or app-open load through the view model's managers and
 * records adKind. onPause and onResume start and stop a progress runnable on a main-thread
 * handler. On each resume that follows a pause, the activity asks the matching manager to show its
 * ad.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities;

import app.billing.LazyProviders;

import app.ads.InterstitialAdManager;

import app.binding.ContentRootBinding;

import app.camera.capture.MultiRoleWrapper;

import app.future.TaggedHolder;

import app.ui.AdType;
import app.ui.LoadingAdCallback;
import app.ui.LoadingRunnable;
import app.ui.BackPressCallback;
import app.viewmodel.SharedViewModel;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.ads.AdState;
import com.dorbetix.locationonphoto.geotag.mapcamera.R;
import com.dorbetix.locationonphoto.geotag.mapcamera.ads.AppOpenManager;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.LazyKt;
import kotlin.Lazy;

public final class LoadingActivity extends AppCompatActivity {
    /**
     * The binding is inflated lazily on first getValue, which setContentView in onCreate triggers.
     */
    public final Lazy binding = LazyKt.lazy(new LazyProviders(this, 10));

    public final SharedViewModel viewModel = new SharedViewModel();


    /**
     * Tied to the main looper so progressRunnable runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final LoadingRunnable progressRunnable = new LoadingRunnable(this, 0);
    /**
     * Stays APP_OPEN when the extra is missing or unrecognised, even though nothing is then
     * loaded.
     */
    public AdType adKind = AdType.APP_OPEN;
    public int counter;

    public boolean isPendingStart;

    /**
     * Set on pause and cleared on the next resume. Only that resume tries to show an ad, so the
     * first resume after onCreate shows nothing.
     */
    public boolean wasPaused;

    public String adType;

    public static final int DEFAULT_VALUE;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(((ContentRootBinding) this.binding.getValue()).rootView);

        final BackPressCallback backPressCallback = new BackPressCallback(true);
        this.getOnBackPressedDispatcher().addCallback(this, backPressCallback);

        // Set on every creation, before adType is read, whether or not an ad is requested.
        AdState.skipNextAppOpen = true;

        // May be null; both equals checks below then fail and no ad is loaded or shown.
        this.adType = getIntent().getStringExtra("adType");

        if ("interstitialAd".equals(this.adType)) {
            AdState.navigateAfterInterstitial = true;
            InterstitialAdManager interstitialManager = this.viewModel.getInterstitialManager();
            String adUnitId = getString(R.string.interstitial_ad_loading_activity);
            // Both gate flags are read once here and passed in. The TaggedHolder built with this
            // activity receives the outcome.
            interstitialManager.loadInterstitial(this, adUnitId, this.viewModel.getAdSettings().isAdsEnabled(), this.viewModel.getAdRequirements().areMet(), new TaggedHolder(this, 4));
            this.adKind = AdType.INTERSTITIAL;
        } else if ("appOpenAd".equals(this.adType)) {
            AppOpenManager appOpenManager = this.viewModel.appOpenManager.getValue();
            String adUnitId = getString(R.string.ads_app_open);
            // onResume later passes a separate LoadingAdCallback instance to showAd.
            appOpenManager.loadAd(adUnitId, this, new LoadingAdCallback(this));
            this.adKind = AdType.APP_OPEN;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.wasPaused = true;
        this.handler.removeCallbacks(this.progressRunnable);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Posted on every resume, including the first, whether or not a show is attempted.
        this.handler.post(this.progressRunnable);
        if (this.wasPaused) {
            this.wasPaused = false;
            if ("interstitialAd".equals(this.adType)) {
                this.viewModel.getInterstitialManager().showInterstitial(this, new MultiRoleWrapper(this, 28));
            } else if ("appOpenAd".equals(this.adType)) {
                AppOpenManager appOpenManager = this.viewModel.appOpenManager.getValue();
                appOpenManager.showAd(this, new LoadingAdCallback(this));
            }
        }
    }

    static {
        DEFAULT_VALUE = 0;
    }
}

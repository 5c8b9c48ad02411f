/*
 * Loads and shows one full-screen app-open ad for the process, and tracks the current activity so
 * a splash flow can start a load without passing an activity in. The constructor registers this
 * object for per-activity callbacks and for process lifecycle events. loadAd requests an ad
 * through AppOpenLoadCallback. A request is skipped while one is in flight, and a cached ad is
 * reused while it is younger than the window measured from loadTime. showAd displays the cached
 * ad, and addCallback wraps loadAd with an early readiness answer. The load and full-screen
 * callbacks are both built with this manager.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera.ads;

import app.ads.callback.AppOpenCallback;
import app.ads.AppOpenLoadCallback;
import app.ads.callback.AppOpenShowCallback;
import app.ads.FullScreenCallback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.dorbetix.locationonphoto.geotag.mapcamera.MainApp;
import com.dorbetix.locationonphoto.geotag.mapcamera.R;

import app.di.KoinHolder;
import app.prefs.PreferencesStore;
import app.viewmodel.SharedViewModel;

import kotlin.jvm.functions.Function1;

import java.util.Date;

public final class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Created here rather than passed in. It supplies the ad gate (getAdRequirements,
     * getAdSettings) that loadAd checks before any request.
     */
    public final SharedViewModel viewModel;
    /**
     * Cached ad. loadAd reuses it while loadTime is recent, and showAd reports onAdUnavailable
     * while it is null.
     */
    public AppOpenAd appOpenAd = null;
    /**
     * If loadAd is called while a load is in flight, it returns without ever invoking its
     * callback.
     */
    public boolean isLoadingAd = false;
    /**
     * This class only reads this flag. showAd hands this manager to the FullScreenCallback it
     * attaches.
     */
    public boolean isShowingAd = false;
    /**
     * Epoch milliseconds of the cached ad's load, compared against the current time in loadAd.
     */
    public long loadTime = 0;

    /**
     * Holds whichever activity last started, resumed, paused or stopped. It is cleared only when
     * that same activity is destroyed.
     */
    public Activity currentActivity;


    /**
     * Each instance registers itself twice, once on the application and once on the process
     * lifecycle, so every extra instance adds more observers.
     */
    public  AppOpenManager(MainApp myApplication) {

        this.viewModel = new SharedViewModel();

        myApplication.registerActivityLifecycleCallbacks(this);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }


    public final void loadAd(String adId, Activity context, AppOpenCallback callback) {

        // Loads only when ads may be requested now or the user is not premium. Otherwise it
        // returns without invoking the callback.
        if (viewModel.getAdRequirements().areMet() || !viewModel.getAdSettings().isAdsEnabled()) {

            // A loaded ad is reused for up to four hours
            if (!(this.appOpenAd != null && new Date().getTime() - this.loadTime < 4L * 60 * 60 * 1000)) {

                if (this.isLoadingAd) {
                    return;
                }

                // The flag is set before the request, so any loadAd arriving before the result
                // returns at the check above.
                this.isLoadingAd = true;
                AdRequest request = new AdRequest.Builder().build();

                // Load a new app open ad
                AppOpenAd.load(context, adId, request, new AppOpenLoadCallback(this, callback));
                return;
            }
            Log.d("AdsInformation", "App Open already available.");
            // A fresh cached ad counts as loaded, so the caller hears back synchronously.
            callback.onAdLoaded();
        }
    }

    /**
     * Reports through the callback instead of throwing. The full-screen callback is attached
     * before show so it receives every event of this display.
     */
    public final void showAd(Activity activity, AppOpenShowCallback appOpenShowCallback) {

        if (this.appOpenAd == null) {
            Log.d("AdsInformation", "The app open ad is null");
            appOpenShowCallback.onAdUnavailable();
            return;
        }
        if (this.isShowingAd) {
            Log.d("AdsInformation", "The app open ad is already showing.");
            appOpenShowCallback.onAdAlreadyShowing();
            return;
        }
        AppOpenAd appOpenAd = this.appOpenAd;
        if (appOpenAd != null) {
            appOpenAd.setFullScreenContentCallback(new FullScreenCallback(1, this, appOpenShowCallback));
        }
        if (appOpenAd != null) {
            appOpenAd.show(activity);
        }
    }

    /**
     * Tells a splash screen how the app-open ad gets on: true at once (EntranceActivity sets up
     * the ad service) and again once the ad is loaded; false when no ad is to be waited for
     * (premium, ads off, no activity, or the load failed).
     */
    public final void addCallback(Function1<? super Boolean, ?> callback) {
        // The tracked activity is read once. If no activity has reached any tracked state yet, the
        // caller gets false straight away.
        Activity activity = this.currentActivity;
        if (activity == null || KoinHolder.get(PreferencesStore.class).isPremium() || !viewModel.getAdRequirements().areMet()) {
            callback.invoke(false);
            return;
        }
        // true is sent before the load starts and again from onAdLoaded, so the callback may fire
        // twice. If a load is already in flight, loadAd returns silently and only the first true
        // arrives.
        callback.invoke(true);
        loadAd(activity.getString(R.string.ads_app_open), activity, new AppOpenCallback() {
            @Override
            public void onAdLoaded() {
                callback.invoke(true);
            }

            @Override
            public void onFailed() {
                callback.invoke(false);
            }
        });
    }

    /**
     * Process foreground events arrive here, but nothing is done with them.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
    }

    @ Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    /**
     * The identity check keeps a newer activity that became current before the old one was
     * destroyed.
     */
    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (this.currentActivity == activity) {
            this.currentActivity = null;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        this.currentActivity = activity;
    }

}

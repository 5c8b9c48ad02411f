/*
 * Robolectric tests of the app's ads, run under MainApp, whose Koin container supplies
 * PreferencesStore and AppOpenManager. setUp resets the static ad state in InterstitialAdManager,
 * AdState and StandInAds.requests, and clears the purchase flag, so each test starts as a
 * non-premium user with ads on. tearDown clears the statics again and nulls KoinHolder.koin. Most
 * steps are followed by idle(), because ad callbacks and activity work run only when the main
 * looper runs. goOnline must come before anything that should request an ad. StandInAds.requests
 * lists the ad unit ids asked for, in order, and is what the tests check to see whether a request
 * happened.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.di.KoinHolder;
import app.ads.AdState;
import app.ads.BannerAdHelper;
import app.ads.InterstitialAdManager;
import app.ads.NativeAdLoader;
import app.ads.callback.AppOpenCallback;
import app.ads.callback.BannerAdCallback;
import app.ads.callback.InterstitialCallback;
import app.prefs.PreferencesStore;
import utils.AdConfig;

import com.dorbetix.locationonphoto.geotag.mapcamera.ads.AppOpenManager;
import com.dorbetix.locationonphoto.geotag.mapcamera.helpers.AppPermissions;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.EntranceActivity;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.LoadingActivity;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.MainActivity;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.internal.StandInAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

/** Ads from home, and the rules: app-open freshness, the in-flight load guards, the premium and ads-off gates. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class AdsTest {
    /**
     * Four hours in milliseconds is 4 × 60 × 60 × 1000 = 14,400,000; the freshness test sets
     * loadTime just inside and just outside this age.
     */
    private static final long FOUR_HOURS = 4L * 60 * 60 * 1000;

    private FragmentActivity activity;
    private PreferencesStore prefs;

    @Before
    public void setUp() {
        // Taken from the Koin container MainApp starts, so this is the same instance the app's
        // code reads.
        prefs = KoinHolder.get(PreferencesStore.class);
        // Every test starts as a non-premium user; only
        // returningToHomeOpensTheAppOpenAdUnlessPremium sets this flag to true.
        prefs.saveOldPurchase(false);
        // commit writes the value synchronously, so it is in place before the activity below is
        // built.
        prefs.sharedPreferences.edit().putBoolean(PreferencesStore.KEY_ADS_ENABLED, true).commit();
        // These statics outlive a single test in the same JVM, so a loaded ad or a load flag left
        // by an earlier test would change this test's results.
        InterstitialAdManager.loadedAd = null;
        InterstitialAdManager.isLoading = false;
        AdState.preloadedNativeAd = null;
        AdState.fullScreenAdShowing = false;
        // Requests recorded by earlier tests would break the exact-list assertions.
        StandInAds.requests.clear();
        // A plain FragmentActivity serves as the Context for direct ad loads and for the system
        // services goOnline changes.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // homeNativeSlotShowsThePlaceholderForStyleOneAndIsHiddenForZero leaves homeAdType at 0;
        // this sets it back to 1 for the tests that follow.
        AdConfig.homeAdType = 1;
        // the preloaded native ad and interstitial (static) stay with this class
        AdState.preloadedNativeAd = null;
        InterstitialAdManager.loadedAd = null;
        // MainApp starts the app's Koin once per application: let the next test's MainApp start it again.
        KoinHolder.koin = null;
    }

    /**
     * Runs every task now due on the main looper; it does not move the clock forward.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Robolectric's network has no internet capability: the app asks for ads only online. */
    private void goOnline() {
        // The ConnectivityManager comes from the same application the app's code uses, so the
        // capability added here is what the app sees.
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The capability is attached to getActiveNetwork(), so a check on the active network's
        // capabilities finds internet.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
    }

    /**
     * MainActivity as a returning user reaches it: permissions held, and EntranceActivity has set
     * the flag its first onStart clears.
     */
    private ActivityController<MainActivity> startHome() {
        shadowOf(activity.getApplication()).grantPermissions(AppPermissions.REQUIRED_PERMISSIONS);
        // With this flag set, MainActivity's first onStart opens no app-open ad; only a later
        // stop-start cycle can open one.
        AdState.skipNextAppOpen = true;
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return home;
    }

    /**
     * Expects a stop-start cycle of home to launch LoadingActivity with adType "appOpenAd". Once
     * the purchase flag is true, the same cycle must start nothing and request no ad.
     */
    @Test
    public void returningToHomeOpensTheAppOpenAdUnlessPremium() {
        goOnline();
        ActivityController<MainActivity> home = startHome();
        assertNull("the first start opens no ad", shadowOf(home.get()).getNextStartedActivity());
        // pause, stop, start, resume acts like leaving the app and coming back; by the second
        // onStart the first start has already cleared skipNextAppOpen.
        home.pause().stop().start().resume();
        idle();
        Intent started = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(LoadingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("appOpenAd", started.getStringExtra("adType"));

        prefs.saveOldPurchase(true); // as the purchase check stores a made purchase
        // Cleared so that the emptiness check below covers only the premium run.
        StandInAds.requests.clear();
        // A fresh MainActivity; startHome sets skipNextAppOpen again, so only the return cycle
        // below could ask for an ad.
        home = startHome();
        home.pause().stop().start().resume();
        idle();
        assertNull(shadowOf(home.get()).getNextStartedActivity());
        assertTrue("a premium user's home asks for no ad", StandInAds.requests.isEmpty());
    }

    /**
     * One MainActivity for style 1, then one for style 0: style 1 expects a VISIBLE adContainer
     * holding one NativeAdView, and style 0 expects it GONE.
     */
    @Test
    public void homeNativeSlotShowsThePlaceholderForStyleOneAndIsHiddenForZero() {
        goOnline();
        for (int style : new int[] {1, 0}) {
            AdConfig.homeAdType = style;
            FrameLayout slot = startHome().get().findViewById(R.id.adContainer);
            assertEquals(style == 1 ? View.VISIBLE : View.GONE, slot.getVisibility());
            // The boolean comparison works both ways: for style 0 the slot must not hold exactly
            // one NativeAdView.
            assertEquals(style == 1, slot.getChildCount() == 1 && slot.getChildAt(0) instanceof NativeAdView);
        }
        // Over both runs there is exactly one request, for the home native unit, so style 0 asks
        // for no ad at all.
        assertEquals(Collections.singletonList(activity.getString(R.string.admob_native_home)), StandInAds.requests);
    }

    /**
     * Three loadAd calls. The first loads and reports. The second finds an ad one minute short of
     * four hours old and reports it without a request. The third finds the ad one millisecond past
     * four hours and loads again.
     */
    @Test
    public void appOpenAdIsReusedForFourHoursThenLoadedAgain() {
        AppOpenManager manager = KoinHolder.get(AppOpenManager.class);
        Calls calls = new Calls();

        manager.loadAd("app-open", activity, calls);
        idle();
        assertEquals(1, calls.loaded);
        assertNotNull(manager.appOpenAd);
        assertFalse(manager.isLoadingAd);

        // The age becomes 14,400,000 − 60,000 = 14,340,000 ms, still inside the limit.
        manager.loadTime = new Date().getTime() - FOUR_HOURS + 60_000;
        manager.loadAd("app-open", activity, calls);
        // The callback count rises with no idle, so a cached ad is reported synchronously.
        assertEquals("a fresh ad is reported at once, without a request", 2, calls.loaded);
        assertEquals(Collections.singletonList("app-open"), StandInAds.requests);

        // The age becomes 14,400,001 ms, one past the limit, so the manager must request again.
        manager.loadTime = new Date().getTime() - FOUR_HOURS - 1;
        manager.loadAd("app-open", activity, calls);
        idle();
        assertEquals(Arrays.asList("app-open", "app-open"), StandInAds.requests);
        assertEquals(3, calls.loaded);
        // The new load reset loadTime, so the age is back under four hours.
        assertTrue(new Date().getTime() - manager.loadTime < FOUR_HOURS);
    }

    /**
     * Both managers must ignore a load call while one is in flight: AppOpenManager checks
     * isLoadingAd, and InterstitialAdManager checks its static isLoading.
     */
    @Test
    public void aLoadInFlightStartsNoSecondRequest() {
        AppOpenManager manager = KoinHolder.get(AppOpenManager.class);
        Calls appOpen = new Calls();
        // appOpenAd is cleared so that a cached ad cannot answer the call and only the isLoadingAd
        // guard is exercised.
        manager.appOpenAd = null;
        manager.isLoadingAd = true;
        manager.loadAd("app-open", activity, appOpen);
        idle();
        assertEquals(0, appOpen.loaded);
        assertTrue(StandInAds.requests.isEmpty());

        // isLoading is static, so this guard is shared by every InterstitialAdManager instance,
        // not just this one.
        InterstitialAdManager interstitials = new InterstitialAdManager();
        Calls first = new Calls();
        Calls second = new Calls();
        interstitials.loadInterstitial(activity, "interstitial", false, true, first);
        interstitials.loadInterstitial(activity, "interstitial", false, true, second);
        // Before any idle, the first call has already reported onLoading and the second has
        // already failed, both synchronously.
        assertEquals(1, first.loading);
        assertEquals(1, second.failed);
        idle();
        assertEquals(1, first.loaded);
        assertEquals(0, second.loaded);
        assertEquals(Collections.singletonList("interstitial"), StandInAds.requests);
        // The static flag is cleared once the load completes; if it stayed set, every later
        // interstitial load would fail the way the second call did.
        assertFalse(InterstitialAdManager.isLoading);
    }

    /**
     * Each of the five loads passes true in its first flag or false in its second, which are the
     * premium and ads-off gates. Every load must fail through its callback, with no request made
     * and the banner slot GONE.
     */
    @Test
    public void premiumUsersAndAdsOffGetNoAds() {
        InterstitialAdManager interstitials = new InterstitialAdManager();
        BannerAdHelper banners = new BannerAdHelper();
        FrameLayout slot = new FrameLayout(activity);
        Calls calls = new Calls();

        interstitials.loadInterstitial(activity, "interstitial", true, true, calls);
        interstitials.loadInterstitial(activity, "interstitial", false, false, calls);
        banners.loadBanner(activity, slot, "banner", true, true, calls);
        // NativeAdStyle is written with its package because nothing imports it.
        banners.loadNativeAd(activity, slot, "native", false, false, adstyle.NativeAdStyle.LargeNative, calls);
        new NativeAdLoader().loadNativeAd(activity, "native", true, true, calls, false);
        idle();
        // Five calls give five failures; onFailed and onLoadFailed both add to failed, so the
        // count does not depend on which of the two each loader calls.
        assertEquals(5, calls.failed);
        assertEquals(0, calls.loaded);
        assertEquals(View.GONE, slot.getVisibility());
        assertTrue(StandInAds.requests.isEmpty());
    }

    /**
     * With the premium flag false and ads on, a banner load reports once and leaves the slot
     * VISIBLE with an AdView as its first child.
     */
    @Test
    public void aLoadedBannerFillsItsSlot() {
        FrameLayout slot = new FrameLayout(activity);
        Calls banner = new Calls();
        new BannerAdHelper().loadBanner(activity, slot, "banner", false, true, banner);
        idle();
        assertEquals(1, banner.loaded);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertTrue(slot.getChildAt(0) instanceof AdView);
    }

    /**
     * LoadingActivity with adType "appOpenAd" shows the ad as a dialog and stays open with
     * isPendingStart set; dismissing the dialog must finish the activity.
     */
    @Test
    public void loadingActivityShowsTheAppOpenAdAndClosesWithIt() {
        LoadingActivity loading = startLoading("appOpenAd");
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertTrue(loading.isPendingStart);
        assertFalse(loading.isFinishing());

        // Dismissing the dialog acts as the user closing the ad; idle lets the close callback run.
        ad.dismiss();
        idle();
        assertTrue(loading.isFinishing());
    }

    @Test
    public void loadingActivityShowsTheInterstitialAndClosesWithIt() {
        // Without goOnline no interstitial would be requested, so there would be no dialog to
        // find.
        goOnline();
        LoadingActivity loading = startLoading("interstitialAd");
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertTrue(AdState.fullScreenAdShowing);
        // The shown interstitial must be taken out of the static slot so that a later show cannot
        // reuse it.
        assertNull("a shown interstitial is not reused", InterstitialAdManager.loadedAd);

        ad.dismiss();
        idle();
        assertTrue(loading.isFinishing());
        assertFalse(AdState.fullScreenAdShowing);
    }

    /**
     * Two EntranceActivity starts must each initialise the ads SDK exactly once;
     * StandInAds.initializations records the activity passed to each initialisation.
     */
    @Test
    public void eachStartInitialisesTheAdsSdkOnceFromEntranceActivity() throws InterruptedException {
        goOnline();
        StandInAds.initializations.clear();
        prefs.sharedPreferences.edit().putBoolean("is_first_time_screen", false).commit();
        EntranceActivity first = startEntrance(1);
        // a later start: the app-open manager now knows an activity, so the splash waits on its ad
        EntranceActivity again = startEntrance(2);
        // The list holds each activity once, in start order; a second initialisation in either
        // start would add another entry.
        assertEquals(Arrays.asList(first, again), StandInAds.initializations);
    }

    @Test
    public void theExitScreenShowsItsNativeAd() {
        goOnline();
        // Home is reached through startHome so that the exit screen opens inside a MainActivity
        // that already has its permissions.
        MainActivity home = startHome().get();
        home.navController.navigate(R.id.fragExit);
        idle();
        FrameLayout slot = home.findViewById(R.id.adsPlaceHolder);
        // The exit screen puts a NativeAdView as the first child of its adsPlaceHolder.
        assertTrue(slot.getChildAt(0) instanceof NativeAdView);
    }

    /**
     * Polls up to 500 × 10 ms, about five seconds, until the wanted number of initialisations has
     * been recorded, because that work runs off the main thread. It then moves the main looper's
     * clock five seconds ahead so that delayed start-up work also runs.
     */
    private static EntranceActivity startEntrance(int initializations) throws InterruptedException {
        EntranceActivity entrance = Robolectric.buildActivity(EntranceActivity.class).setup().get();
        for (int i = 0; i < 500 && StandInAds.initializations.size() < initializations; i++) {
            Thread.sleep(10); // the start-up's IO coroutine
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        return entrance;
    }

    private LoadingActivity startLoading(String adType) {
        // LoadingActivity reads which ad to show from the "adType" extra.
        Intent intent = new Intent(activity, LoadingActivity.class).putExtra("adType", adType);
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class, intent).setup().get();
        // The ad dialog appears only after the posted work runs, so callers find it with
        // ShadowDialog right after this.
        idle();
        return loading;
    }

    /**
     * One recorder for every ad callback interface; onFailed and onLoadFailed both count into
     * failed.
     */
    private static final class Calls implements AppOpenCallback, InterstitialCallback, BannerAdCallback {
        int loading;
        int loaded;
        int failed;

        @Override
        public void onLoading() {
            loading++;
        }

        @Override
        public void onAdLoaded() {
            loaded++;
        }

        @Override
        public void onFailed(String message) {
            failed++;
        }

        @Override
        public void onLoadFailed(String message) {
            failed++;
        }
    }
}

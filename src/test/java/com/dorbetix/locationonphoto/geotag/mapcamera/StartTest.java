/*
 * Covers the app's start under Robolectric. It checks which screen EntranceActivity's graph starts
 * at, depending on the is_first_time_screen flag. It checks that MainActivity opens home with its
 * screens sharing the PreferencesStore and BillingManager held by KoinHolder, and how the stored
 * language sets locale and layout direction. It also checks the status bar styling per entrance
 * screen, and the toolbar icon and review requests as the user goes to settings and back. Tests
 * set up each case by writing to PreferencesStore.sharedPreferences directly. tearDown clears the
 * container and sets the default locale back to US.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.di.KoinHolder;
import app.billing.BillingManager;
import app.lifecycle.BindingFragment;
import app.prefs.PreferencesStore;
import app.reviewconnection.ReviewServiceConnection;
import app.viewmodel.SharedViewModel;

import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.EntranceActivity;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** The launcher start: MainApp and Koin, the entrance graph's first screen, the main shell. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @After
    public void tearDown() {
        KoinHolder.koin = null;
        java.util.Locale.setDefault(java.util.Locale.US);
    }

    private static PreferencesStore prefs() {
        // The store is resolved from the container on each call, so it always belongs to the
        // current test's container.
        return KoinHolder.get(PreferencesStore.class);
    }

    @Test
    public void entranceOpensTheFirstTimeScreenOnAFreshInstallAndTheLoadingScreenAfter() {
        EntranceActivity first = Robolectric.buildActivity(EntranceActivity.class).setup().get();
        // On a fresh install the flag is unset, so the graph starts at firstTimeScreen.
        assertEquals(R.id.firstTimeScreen, first.navController.getGraph().getStartDestinationId());

        // Setting the flag to false makes the next EntranceActivity start at loadingScreen.
        prefs().sharedPreferences.edit().putBoolean("is_first_time_screen", false).commit();
        EntranceActivity returning = Robolectric.buildActivity(EntranceActivity.class).setup().get();
        assertEquals(R.id.loadingScreen, returning.navController.getGraph().getStartDestinationId());
    }

    @Test
    public void mainActivityShowsHomeOnKoinsSharedServicesWithTheToolbarAndHidesItOnTheLanguageScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = activity.navController;
        assertEquals(R.id.homeScreen, nav.getCurrentDestination().getId());
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // The host's primary navigation fragment is the home screen on display. Its view model's
        // services are compared by identity with the container's singletons.
        SharedViewModel shared = ((BindingFragment<?>) host.getChildFragmentManager().getPrimaryNavigationFragment()).getViewModel();
        assertSame(KoinHolder.get(BillingManager.class), shared.getBilling());
        assertSame(prefs(), shared.getPrefs());
        assertSame(RuntimeEnvironment.getApplication().getSharedPreferences("GPS_Camera_Prefs", Context.MODE_PRIVATE), prefs().sharedPreferences);
        assertEquals(View.VISIBLE, activity.getBinding().getToolbarMain().getVisibility());
        // Opening MainActivity has already written is_first_time_screen as false, so the default
        // of true passed here is not what is read.
        assertFalse(prefs().sharedPreferences.getBoolean("is_first_time_screen", true));

        nav.navigate(R.id.language);
        ShadowLooper.idleMainLooper();
        // The language destination hides both the toolbar and the line under it.
        assertEquals(View.GONE, activity.getBinding().getToolbarMain().getVisibility());
        assertEquals(View.GONE, activity.getBinding().getToolbarLine().getVisibility());
    }

    @Test
    public void theStoredLanguageSetsTheActivitiesLocaleAndDirection() {
        Context app = RuntimeEnvironment.getApplication();
        // The language lives in a separate MySharedPref file under the key lang, not in
        // GPS_Camera_Prefs.
        app.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).edit().putString("lang", "ar").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("ar", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Arabic is right to left and Spanish left to right, so the direction follows the stored
        // language.
        assertEquals(View.LAYOUT_DIRECTION_RTL, activity.getResources().getConfiguration().getLayoutDirection());

        app.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).edit().putString("lang", "es").commit();
        EntranceActivity entrance = Robolectric.buildActivity(EntranceActivity.class).setup().get();
        assertEquals("es", entrance.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(View.LAYOUT_DIRECTION_LTR, entrance.getResources().getConfiguration().getLayoutDirection());
    }

    @Test
    public void entranceScreensDrawUnderAClearStatusBarAndTheOthersUnderAWhiteOne() {
        // Only create has run, so the first-time screen is checked before any timer advances.
        ActivityController<EntranceActivity> controller = Robolectric.buildActivity(EntranceActivity.class).create();
        EntranceActivity entrance = controller.get();
        assertEquals(R.id.firstTimeScreen, entrance.navController.getCurrentDestination().getId());
        // A colour of 0 is a fully transparent status bar, which LAYOUT_FULLSCREEN lets the
        // content draw under.
        assertEquals(0, entrance.getWindow().getStatusBarColor());
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN,
                entrance.getWindow().getDecorView().getSystemUiVisibility());

        controller.start().resume(); // the first-run screen goes on to the premium offer
        // Five seconds of main looper time are enough for that move to happen.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(R.id.nav_premium, entrance.navController.getCurrentDestination().getId());
        // The premium offer drops LAYOUT_FULLSCREEN and uses a white bar with the light-status-bar
        // flag.
        assertEquals(entrance.getColor(R.color.white), entrance.getWindow().getStatusBarColor());
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE,
                entrance.getWindow().getDecorView().getSystemUiVisibility());
    }

    @Test
    public void homesToolbarHasTheSettingsIconOthersTheBackArrowAndEachReturnHomeAsksOneReviewWhileAllowed() {
        // requests is static, so it is cleared first and counts only this test's review requests.
        ReviewServiceConnection.requests.clear();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Toolbar toolbar = activity.findViewById(R.id.toolbarMain);
        assertEquals(R.drawable.ic_menu_settings, shadowOf(toolbar.getNavigationIcon()).getCreatedFromResId());
        // Showing home once asks for one review.
        assertEquals(1, ReviewServiceConnection.requests.size());

        SettingsScreensTest.tapToolbarIcon(activity);
        assertEquals(R.id.fragSettings, activity.navController.getCurrentDestination().getId());
        assertEquals(R.drawable.round_arrow_back_24, shadowOf(toolbar.getNavigationIcon()).getCreatedFromResId());
        SettingsScreensTest.tapToolbarIcon(activity);
        assertEquals(R.id.homeScreen, activity.navController.getCurrentDestination().getId());
        assertEquals(R.drawable.ic_menu_settings, shadowOf(toolbar.getNavigationIcon()).getCreatedFromResId());
        // Each return home asks again, and every request carries the package name, so two visits
        // give two entries.
        assertEquals(Arrays.asList(activity.getPackageName(), activity.getPackageName()), ReviewServiceConnection.requests);

        // With show_in_app_review false, another round trip adds no request, and the count stays
        // at 2.
        prefs().sharedPreferences.edit().putBoolean("show_in_app_review", false).commit();
        SettingsScreensTest.tapToolbarIcon(activity);
        SettingsScreensTest.tapToolbarIcon(activity);
        assertEquals(R.id.homeScreen, activity.navController.getCurrentDestination().getId());
        assertEquals(2, ReviewServiceConnection.requests.size());
    }
}

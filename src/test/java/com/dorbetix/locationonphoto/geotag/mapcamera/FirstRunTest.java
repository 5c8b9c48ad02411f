/*
 * Robolectric tests that drive EntranceActivity through its navigation graph on a fresh and on a
 * returning install: splash, the premium offer, language, onboarding, the permission screen, and
 * the hand-off to MainActivity. Each test builds the activity with start(), advances the main
 * looper's clock with idleFor() where the screens wait on time, and then reads where it landed
 * through destination() or the fragment returned by shown(). The "is_first_time_screen"
 * preference, written before the activity starts, decides whether closing the offer leads to
 * language or straight home. Global state, the Koin holder and the default locale, is reset after
 * every test so that no test depends on the order the tests run in.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.di.KoinHolder;

import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.EntranceActivity;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.MainActivity;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.splash.FragSplashStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The first run and the returning start: premium offer, language, onboarding, permissions, splash. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
    /**
     * Runs after every test: clearing the holder makes the next test's application build a new
     * Koin container, and restoring the default locale keeps a locale set during one test out of
     * the ones that follow.
     */
    @After
    public void tearDown() {
        KoinHolder.koin = null;
        java.util.Locale.setDefault(java.util.Locale.US);
    }

    /**
     * setup() takes the activity through create, start and resume; the idle then runs the tasks
     * already due, but not the ones posted with a delay, which idleFor() reaches.
     */
    private static EntranceActivity start() {
        EntranceActivity activity = Robolectric.buildActivity(EntranceActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * The nav host's child manager holds the destination fragments, and its primary navigation
     * fragment is the one on screen now.
     */
    private static Fragment shown(EntranceActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mainNavHost);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static int destination(EntranceActivity activity) {
        return activity.navController.getCurrentDestination().getId();
    }

    /**
     * Moves the looper's clock forward by the given seconds, running each delayed task as it falls
     * due, so the splash and offer timers fire without real waiting.
     */
    private static void idleFor(int seconds) {
        ShadowLooper.idleMainLooper(seconds, java.util.concurrent.TimeUnit.SECONDS);
    }

    @Test
    public void theFirstSplashGoesOnToThePremiumOfferWhoseCloseShowsAfterThreeSecondsAndLeadsToLanguage() {
        EntranceActivity activity = start();
        // Polls one simulated second at a time, for at most 15, so the test does not depend on the
        // splash's exact length; the assert after it reports a splash that never reaches the
        // offer.
        for (int second = 0; second < 15 && destination(activity) != R.id.nav_premium; second++) idleFor(1);
        assertEquals(R.id.nav_premium, destination(activity));
        View close = activity.findViewById(R.id.btnClose);
        // The close button starts hidden and appears only after three more seconds on the offer.
        assertFalse(close.getVisibility() == View.VISIBLE);

        idleFor(3);
        assertEquals(View.VISIBLE, close.getVisibility());
        // A purchase attempt that ends unpaid shows the cancellation toast and leaves the user on
        // the offer.
        activity.findViewById(R.id.btnPremium).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("the purchase flow ran and ended unpaid", messages.ConsoleMessage.PURCHASING_USER_CANCELLED.message, ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.nav_premium, destination(activity));
        activity.findViewById(R.id.privacyPolicy).performClick();
        // getNextStartedActivity takes the oldest queued intent off the queue, so each link's
        // browser intent is read once, in click order.
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(activity.getString(R.string.url_privacy_policy), privacy.getData().toString());
        activity.findViewById(R.id.termsAndConditions).performClick();
        assertEquals(activity.getString(R.string.url_terms_of_use), shadowOf(activity).getNextStartedActivity().getDataString());

        // On a first run, closing the offer continues to the language screen.
        close.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.nav_language, destination(activity));
    }

    @Test
    public void onAReturningStartThePremiumOfferGoesHome() {
        // commit() writes synchronously, so the returning-start flag is stored before the activity
        // reads it during start.
        RuntimeEnvironment.getApplication().getSharedPreferences("GPS_Camera_Prefs", Context.MODE_PRIVATE).edit().putBoolean("is_first_time_screen", false).commit();
        EntranceActivity activity = start();
        // Sixteen seconds covers the splash and the offer's close delay in one step.
        idleFor(16);
        assertEquals(R.id.nav_premium, destination(activity));
        activity.findViewById(R.id.btnClose).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The entrance activity finishes as it hands off, so back from MainActivity does not
        // return to it.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theSplashShowsItsAnimationFromTheThirdTick() {
        // The activity is built only to the started state and the looper is never idled, so the
        // splash moves only through the advanceStart calls below.
        EntranceActivity activity = Robolectric.buildActivity(EntranceActivity.class).create().start().get();
        FragSplashStart splash = (FragSplashStart) shown(activity);
        View animation = splash.requireView().findViewById(R.id.animationViewStart);
        // Advancing until tickCount reaches 2 leaves the animation hidden; one more advance shows
        // the animation together with the ads text.
        assertTrue(splash.tickCount < 2);
        while (splash.tickCount < 2) FragSplashStart.advanceStart(splash);
        assertFalse(animation.getVisibility() == View.VISIBLE);
        FragSplashStart.advanceStart(splash);
        assertEquals(View.VISIBLE, animation.getVisibility());
        assertEquals(View.VISIBLE, splash.requireView().findViewById(R.id.adsText).getVisibility());
    }

    @Test
    public void choosingALanguageMarksItStoresItAndGoesOnToOnboardingThenPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        // Stored before start so that the language list opens with French marked as selected.
        app.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).edit().putString("lang", "fr").commit();
        EntranceActivity activity = start();
        activity.navController.navigate(R.id.nav_language);
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.languageList);
        // Without a measure and layout the RecyclerView binds no view holders and
        // findViewHolderForAdapterPosition finds none; the 4000-pixel height lays out enough rows
        // to include Spanish.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        int spanish = -1;
        // Scans the list from ScreenTracker.getLanguages() on the assumption that it backs the
        // adapter in the same order, so its index doubles as the adapter position.
        for (int i = 0; i < analytics.ScreenTracker.getLanguages().size(); i++) {
            if (analytics.ScreenTracker.getLanguages().get(i).getLanguageCode().equals("fr")) {
                assertTrue(analytics.ScreenTracker.getLanguages().get(i).isSelected());
            }
            if (analytics.ScreenTracker.getLanguages().get(i).getLanguageCode().equals("es")) spanish = i;
        }
        list.findViewHolderForAdapterPosition(spanish).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // The tap stores "es" under "lang" and moves on to onboarding; next on onboarding opens
        // the permission screen, whose destination id is entranceActivity.
        assertEquals("es", app.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).getString("lang", null));
        assertEquals(R.id.fragOnboarding, destination(activity));

        activity.findViewById(R.id.btnNext).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.entranceActivity, destination(activity));
    }

    /**
     * Replays the user's answer to the last permission request. Every requested permission gets
     * the same result; a grant is also recorded in the shadow application, so that later
     * permission checks see it; then the activity's callback is called directly.
     */
    private static void answer(EntranceActivity activity, boolean granted) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (granted) shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        // as the system's dispatch does, the request is over once answered
        org.robolectric.util.ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Compares icons by the drawable resource they were created from, since the drawables
     * themselves are distinct objects.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void permissionIconsFollowWhatIsGrantedAndNextLeadsToMainOnce() {
        EntranceActivity activity = start();
        // The entranceActivity destination is the permission screen, reached here without going
        // through the language screen and onboarding.
        activity.navController.navigate(R.id.entranceActivity);
        ShadowLooper.idleMainLooper();
        View screen = shown(activity).requireView();
        ImageView camera = screen.findViewById(R.id.switchCamera);
        ImageView media = screen.findViewById(R.id.switchGallery);
        ImageView location = screen.findViewById(R.id.switchLocation);
        View next = screen.findViewById(R.id.btnNext);
        // Every switch starts unchecked.
        assertEquals(R.drawable.ic_uncheck_new, icon(camera));

        camera.performClick();
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        answer(activity, true);
        assertEquals(R.drawable.ic_check_new, icon(camera));
        assertEquals(R.drawable.ic_uncheck_new, icon(location));
        // Next stays hidden while any of camera, media or location is missing.
        assertFalse(next.getVisibility() == View.VISIBLE);

        location.performClick();
        // A denial shows a dialog and leaves the location icon unchecked; the second attempt below
        // grants it.
        answer(activity, false);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(R.drawable.ic_uncheck_new, icon(location));

        location.performClick();
        answer(activity, true);
        media.performClick();
        answer(activity, true);
        assertEquals(R.drawable.ic_check_new, icon(media));
        // Next appears only once all three permissions are held.
        assertEquals(View.VISIBLE, next.getVisibility());

        next.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.fragPermissionGranted, destination(activity));
        // The second tap checks that continue starts MainActivity only once.
        activity.findViewById(R.id.btnContinue).performClick();
        activity.findViewById(R.id.btnContinue).performClick();
        int mainStarts = 0;
        // Drains the queue of started intents, which yields null once it is empty, and counts the
        // starts of MainActivity; a count of 1 shows that the repeated tap was ignored.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (started.getComponent() != null && MainActivity.class.getName().equals(started.getComponent().getClassName())) mainStarts++;
        }
        assertEquals(1, mainStarts);
        assertTrue(activity.isFinishing());
    }
}

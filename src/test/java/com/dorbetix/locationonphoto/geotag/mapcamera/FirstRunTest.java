package com.dorbetix.locationonphoto.geotag.mapcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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

import app.binding.CardBindingBase;
import app.binding.ImageHeaderBindingBase;
import app.binding.LottieOverlayBinding;

import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.EntranceActivity;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.MainActivity;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.permissions.FragPermissionGranted;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.permissions.FragPermissions;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.splash.FragSplashPremium;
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

import java.time.Duration;

/** The first run and the returning start: premium offer, language, onboarding, permissions, splash. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
    @After
    public void tearDown() {
        r7.a_2.b = null;
        java.util.Locale.setDefault(java.util.Locale.US);
    }

    private static EntranceActivity start() {
        EntranceActivity activity = Robolectric.buildActivity(EntranceActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static Fragment shown(EntranceActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mainNavHost);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static int destination(EntranceActivity activity) {
        return activity.navController.getCurrentDestination().getId();
    }

    private static void idleFor(int seconds) {
        ShadowLooper.idleMainLooper(seconds, java.util.concurrent.TimeUnit.SECONDS);
    }

    @Test
    public void theFirstSplashGoesOnToThePremiumOfferWhoseCloseShowsAfterThreeSecondsAndLeadsToLanguage() {
        EntranceActivity activity = start();
        for (int second = 0; second < 15 && destination(activity) != R.id.nav_premium; second++) idleFor(1);
        assertEquals(R.id.nav_premium, destination(activity));
        FragSplashPremium offer = (FragSplashPremium) shown(activity);
        CardBindingBase binding = (CardBindingBase) offer.binding;
        assertFalse(binding.iconView.getVisibility() == View.VISIBLE);

        idleFor(3);
        assertEquals(View.VISIBLE, binding.iconView.getVisibility());
        binding.primaryText.performClick();
        binding.secondaryText.performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(activity.getString(R.string.url_privacy_policy), privacy.getData().toString());

        binding.iconView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.nav_language, destination(activity));
    }

    @Test
    public void onAReturningStartThePremiumOfferGoesHome() {
        RuntimeEnvironment.getApplication().getSharedPreferences("GPS_Camera_Prefs", Context.MODE_PRIVATE).edit().putBoolean("is_first_time_screen", false).commit();
        EntranceActivity activity = start();
        idleFor(16);
        assertEquals(R.id.nav_premium, destination(activity));
        FragSplashPremium offer = (FragSplashPremium) shown(activity);
        ((CardBindingBase) offer.binding).iconView.performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theSplashShowsItsAnimationFromTheThirdTick() {
        EntranceActivity activity = Robolectric.buildActivity(EntranceActivity.class).create().start().get();
        FragSplashStart splash = (FragSplashStart) shown(activity);
        LottieOverlayBinding binding = splash.binding;
        assertTrue(splash.tickCount < 2);
        while (splash.tickCount < 2) FragSplashStart.advanceStart(splash);
        assertFalse(binding.animationViewStart.getVisibility() == View.VISIBLE);
        FragSplashStart.advanceStart(splash);
        assertEquals(View.VISIBLE, binding.animationViewStart.getVisibility());
        assertEquals(View.VISIBLE, binding.adsText.getVisibility());
    }

    @Test
    public void choosingALanguageMarksItStoresItAndGoesOnToOnboardingThenPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).edit().putString("lang", "fr").commit();
        EntranceActivity activity = start();
        activity.navController.navigate(R.id.nav_language);
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.languageList);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        int spanish = -1;
        for (int i = 0; i < analytics.ScreenTracker.getLanguages().size(); i++) {
            if (analytics.ScreenTracker.getLanguages().get(i).getLanguageCode().equals("fr")) {
                assertTrue(analytics.ScreenTracker.getLanguages().get(i).isSelected());
            }
            if (analytics.ScreenTracker.getLanguages().get(i).getLanguageCode().equals("es")) spanish = i;
        }
        list.findViewHolderForAdapterPosition(spanish).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("es", app.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).getString("lang", null));
        assertEquals(R.id.fragOnboarding, destination(activity));

        activity.findViewById(R.id.btnNext).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.entranceActivity, destination(activity));
    }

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

    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void permissionIconsFollowWhatIsGrantedAndNextLeadsToMainOnce() {
        EntranceActivity activity = start();
        activity.navController.navigate(R.id.entranceActivity);
        ShadowLooper.idleMainLooper();
        FragPermissions screen = (FragPermissions) shown(activity);
        ImageHeaderBindingBase binding = (ImageHeaderBindingBase) screen.binding;
        assertEquals(R.drawable.ic_uncheck_new, icon(binding.iconView));

        binding.iconView.performClick();
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        answer(activity, true);
        assertEquals(R.drawable.ic_check_new, icon(binding.iconView));
        assertEquals(R.drawable.ic_uncheck_new, icon(binding.closeView));
        assertFalse(binding.labelView.getVisibility() == View.VISIBLE);

        binding.closeView.performClick();
        answer(activity, false);
        assertNotNull(ShadowDialog.getLatestDialog());
        assertEquals(R.drawable.ic_uncheck_new, icon(binding.closeView));

        binding.closeView.performClick();
        answer(activity, true);
        binding.actionView.performClick();
        answer(activity, true);
        assertEquals(R.drawable.ic_check_new, icon(binding.actionView));
        assertEquals(View.VISIBLE, binding.labelView.getVisibility());

        binding.labelView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.fragPermissionGranted, destination(activity));
        FragPermissionGranted granted = (FragPermissionGranted) shown(activity);
        activity.findViewById(R.id.btnContinue).performClick();
        activity.findViewById(R.id.btnContinue).performClick();
        int mainStarts = 0;
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (started.getComponent() != null && MainActivity.class.getName().equals(started.getComponent().getClassName())) mainStarts++;
        }
        assertEquals(1, mainStarts);
        assertTrue(granted.getNavigated());
        assertTrue(activity.isFinishing());
    }
}

package com.dorbetix.locationonphoto.geotag.mapcamera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import a5.AppLinks;
import a5.PermissionConstants;
import app.binding.ControlsBinding;
import app.binding.CustomizationBinding;
import app.binding.StampTemplatesBinding;
import app.binding.ThreeTextBinding;
import app.standin.StandInMap;

import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.MainActivity;
import com.google.android.gms.maps.model.LatLng;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Settings, stamp customisation, templates, map style, map and exit, each opened from its destination. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    @After
    public void tearDown() {
        r7.a_2.b = null;
        com.bumptech.glide.d_2.e = false;
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("GPS_Camera_Prefs", Context.MODE_PRIVATE);
    }

    private MainActivity activity;

    private <B> B open(int destination) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.navController.navigate(destination);
        ShadowLooper.idleMainLooper();
        shadowOf(activity).clearNextStartedActivities();
        return (B) ((app.lifecycle.BindingFragment<?>) shown()).dataBinding;
    }

    private Fragment shown() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private int current() {
        ShadowLooper.idleMainLooper();
        return activity.navController.getCurrentDestination().getId();
    }

    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Taps the view of this layout id on the shown screen, as a user does. */
    private void tap(int id) {
        activity.findViewById(R.id.fragmentContainer).findViewById(id).performClick();
    }

    /** Taps the toolbar's navigation button (home's settings icon, the back arrow elsewhere). */
    static void tapToolbarIcon(MainActivity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbarMain);
        int i = 0;
        while (i < toolbar.getChildCount() && !(toolbar.getChildAt(i) instanceof ImageButton)) i++;
        toolbar.getChildAt(i).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void homesSettingsIconOpensSettingsWhoseRowsOpenPolicyShareStorePremiumAndCustomisationThenMapStyle() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        tapToolbarIcon(activity);
        assertEquals(R.id.fragSettings, current());

        tap(R.id.tvPrivacy);
        Intent policy = started();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(activity.getString(R.string.url_privacy_policy), policy.getDataString());

        tap(R.id.imgShare);
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(AppLinks.storeUrl(activity), share.getStringExtra(Intent.EXTRA_TEXT));

        tap(R.id.tvRateUs);
        assertEquals("market://details?id=" + activity.getPackageName(), started().getDataString());

        tap(R.id.btnPremium);
        assertEquals(R.id.premiumFragment, current());
        tapToolbarIcon(activity);
        assertEquals(R.id.fragSettings, current());

        tap(R.id.tvCustomization);
        assertEquals(R.id.fragMediaList, current());
        tap(R.id.linearMap);
        assertEquals(R.id.fragMapStyle, current());
    }

    @Test
    public void customisationStoresAddressOffAndHidesIt() {
        CustomizationBinding b = open(R.id.fragMediaList);
        b.addressSwitch.performClick();
        assertFalse(prefs().getBoolean("show_address", true));
        assertEquals(View.GONE, b.tvAddress.getVisibility());
    }

    @Test
    public void theSwitchesDefaultToOnAndRestoreWhatIsStored() {
        CustomizationBinding b = open(R.id.fragMediaList);
        for (View s : new View[]{b.mapSwitch, b.addressSwitch, b.altitudeSwitch, b.latLngSwitch, b.dateTimeSwitch}) {
            assertTrue(((android.widget.Checkable) s).isChecked());
        }
        for (View v : new View[]{b.cardView, b.tvAddress, b.tvAltitudeTop, b.tvLatitude, b.tvDate, b.tvTime}) {
            assertEquals(View.VISIBLE, v.getVisibility());
        }

        prefs().edit().putBoolean("show_map", false).putBoolean("show_altitude", false)
                .putBoolean("show_lat_lng", false).putBoolean("show_date_time", false).commit();
        b = open(R.id.fragMediaList);
        assertFalse(b.mapSwitch.isChecked());
        assertFalse(b.altitudeSwitch.isChecked());
        assertFalse(b.latLngSwitch.isChecked());
        assertFalse(b.dateTimeSwitch.isChecked());
        assertTrue(b.addressSwitch.isChecked());
        for (View v : new View[]{b.cardView, b.tvAltitudeTop, b.tvLatitude, b.tvLongitude, b.tvDate, b.tvTime}) {
            assertEquals(activity.getResources().getResourceEntryName(v.getId()), View.GONE, v.getVisibility());
        }
        // the switch rows' own labels stay
        assertEquals(View.VISIBLE, b.tvAltitude.getVisibility());
        assertEquals(View.VISIBLE, b.tvAddress.getVisibility());
    }

    @Test
    public void eachTemplateStoresItsNumberAndTheStoredOneIsMarkedOnOpening() {
        StampTemplatesBinding b = open(R.id.fragStampTemplates);
        assertEquals(View.VISIBLE, b.selectedView.getVisibility());
        View[] rows = {b.addressLayout1, b.addressLayout2, b.addressLayout3, b.addressLayout4};
        View[] marks = {b.selectedView, b.selectedView2, b.selectedView3, b.selectedView4};
        for (int i = 0; i < 4; i++) {
            rows[i].performClick();
            assertEquals(i + 1, prefs().getInt("stamp_template", 0));
            for (int j = 0; j < 4; j++) {
                assertEquals(i == j ? View.VISIBLE : View.GONE, marks[j].getVisibility());
            }
        }
        prefs().edit().putInt("stamp_template", 2).commit();
        b = open(R.id.fragStampTemplates);
        assertEquals(View.VISIBLE, b.selectedView2.getVisibility());
        assertEquals(View.GONE, b.selectedView.getVisibility());
    }

    @Test
    public void theToolbarHomePopsOneScreenAtATime() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.navController.navigate(R.id.fragSettings);
        activity.navController.navigate(R.id.fragMapStyle);
        ShadowLooper.idleMainLooper();
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(android.R.id.home));
        assertEquals(R.id.fragSettings, current());
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(android.R.id.home));
        assertEquals(R.id.homeScreen, current());
    }

    @Test
    public void eachMapTypeIsStoredUnderItsNameWithItsIconAndTerrainIsTheDefault() {
        ControlsBinding b = open(R.id.fragMapStyle);
        ImageView[] icons = {b.iconB, b.iconC, b.iconD, b.iconA};
        String[] names = {"map_normal", "map_satellite", "map_terrain", "map_hybrid"};
        for (int j = 0; j < 4; j++) {
            assertEquals(j == 2 ? R.drawable.ic_radio_on : R.drawable.ic_radio_off, icon(icons[j]));
        }
        for (int i = 0; i < 4; i++) {
            icons[i].performClick();
            assertEquals(names[i], prefs().getString("map_type", null));
            for (int j = 0; j < 4; j++) {
                assertEquals(i == j ? R.drawable.ic_radio_on : R.drawable.ic_radio_off, icon(icons[j]));
            }
        }
        prefs().edit().putString("map_type", "map_normal").commit();
        b = open(R.id.fragMapStyle);
        assertEquals(R.drawable.ic_radio_on, icon(b.iconB));
        assertEquals(R.drawable.ic_radio_off, icon(b.iconD));
    }

    /** Opens the map screen with location on and allowed, the device at {@code here} (null: no fix). */
    private void openMapAt(Location here) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        open(R.id.fragMap);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // the address comes from a worker thread
        for (int i = 0; i < 50 && here != null && !shows("Liberty Island"); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Whether the screen shows the text. */
    private boolean shows(String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void theMapShowsThePositionItsAddressAndAMarkerThere() throws InterruptedException {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.6892);
        here.setLongitude(-74.0445);
        here.setTime(System.currentTimeMillis());
        android.location.Address address = new android.location.Address(java.util.Locale.US);
        address.setAddressLine(0, "Liberty Island, New York, NY 10004");
        app.standin.StandInGeocoder.setAddresses(40.6892, -74.0445, address);
        openMapAt(here);
        assertTrue(shows("40.6892"));
        assertTrue(shows("-74.0445"));
        assertTrue(shows("Liberty Island, New York, NY 10004"));
        StandInMap map = StandInMap.current;
        assertEquals(1, map.markers.size());
        assertEquals(new LatLng(40.6892, -74.0445), map.markers.get(0).getPosition());
        assertEquals(new LatLng(40.6892, -74.0445), map.lastCameraTarget());
    }

    @Test
    public void withNoFixTheMapSaysTheLocationIsNotFound() throws InterruptedException {
        openMapAt(null);
        assertEquals(activity.getString(R.string.location_not_found), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(StandInMap.current.markers.isEmpty());
    }

    @Test
    public void exitCancelPopsExitFinishesAndClickHereAsksForPermissionsThenOpensTheCamera() {
        Application app = RuntimeEnvironment.getApplication();
        // home asks for these on its start, and an unanswered request would answer the next one empty
        shadowOf(app).grantPermissions(PermissionConstants.MEDIA_PERMISSIONS);
        ThreeTextBinding b = open(R.id.fragExit);
        b.titleText.performClick();
        assertEquals(R.id.homeScreen, current());

        b = open(R.id.fragExit);
        b.subtitleText.performClick();
        ShadowLooper.idleMainLooper();
        assertArrayEquals(PermissionConstants.REQUIRED_PERMISSIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertEquals(R.id.fragExit, current());

        shadowOf(app).grantPermissions(PermissionConstants.REQUIRED_PERMISSIONS);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        b.subtitleText.performClick();
        assertEquals(R.id.nav_settings, current());
        assertEquals("image", activity.navController.getCurrentBackStackEntry().getArguments().getString("captureType"));

        b = open(R.id.fragExit);
        b.detailText.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withTheFreeQuotaSpentOnlyPremiumOpensTheCameraFromExit() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PermissionConstants.MEDIA_PERMISSIONS);
        shadowOf(app).grantPermissions(PermissionConstants.REQUIRED_PERMISSIONS);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        for (int i = 0; i < 10; i++) {
            android.content.ContentValues values = new android.content.ContentValues();
            values.put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, "stamp" + i + ".jpg");
            values.put(android.provider.MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            values.put(android.provider.MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/GPS Snap/");
            app.getContentResolver().insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        ThreeTextBinding b = open(R.id.fragExit);
        b.subtitleText.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.fragExit, current());
        assertEquals(app.getString(R.string.free_exceed), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        r7.a_2.b.get(app.prefs.PreferencesStore.class).setPremium(true);
        b.subtitleText.performClick();
        assertEquals(R.id.nav_settings, current());
    }
}

/*
 * Drives the settings-related screens of MainActivity through their own views under Robolectric.
 * Each test opens an activity at a destination and taps views inside the navigation host. It then
 * checks the destination reached, the intents started, the latest toast, and what was written to
 * the GPS_Camera_Prefs preferences. The helpers share the activity field: open replaces it,
 * current and started read from it, and view and tap search only inside fragmentContainer. The map
 * tests seed the location manager and StandInGeocoder before opening. The exit tests seed
 * permissions and MediaStore rows. tearDown resets two pieces of static state, KoinHolder.koin and
 * AdState.skipNextAppOpen.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.widget.Checkable;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import app.di.KoinHolder;
import com.dorbetix.locationonphoto.geotag.mapcamera.helpers.AppLinks;
import com.dorbetix.locationonphoto.geotag.mapcamera.helpers.AppPermissions;
import app.ads.AdState;
import app.standin.StandInMap;

import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.MainActivity;
import com.google.android.gms.maps.model.LatLng;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Settings, stamp customisation, templates, map style, map and exit, each opened from its destination. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    @After
    public void tearDown() {
        KoinHolder.koin = null;
        AdState.skipNextAppOpen = false;
    }

    private static SharedPreferences prefs() {
        // This is the same file and mode that PreferencesStore wraps, as StartTest asserts, so the
        // test reads exactly what the screens wrote.
        return RuntimeEnvironment.getApplication().getSharedPreferences("GPS_Camera_Prefs", Context.MODE_PRIVATE);
    }

    private MainActivity activity;

    private void open(int destination) {
        // Each call builds a fresh activity, so a screen reopened after the preferences are edited
        // reads the stored values anew.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.navController.navigate(destination);
        ShadowLooper.idleMainLooper();
        // Drops the intents started while opening, so started() returns only those caused by the
        // next tap.
        shadowOf(activity).clearNextStartedActivities();
    }

    private int current() {
        // Drains the looper first so that pending work from a tap, such as navigation, has run
        // before the destination is read.
        ShadowLooper.idleMainLooper();
        return activity.navController.getCurrentDestination().getId();
    }

    private Intent started() {
        // Each call takes the next intent from a queue, so successive calls return successive
        // starts, and null once none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static int icon(ImageView view) {
        // Compares drawables by the resource id Robolectric recorded when it created them, because
        // each view holds its own drawable instance.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The view of this layout id on the shown screen. */
    private <V extends View> V view(int id) {
        return activity.findViewById(R.id.fragmentContainer).findViewById(id);
    }

    /** Taps the view of this layout id on the shown screen, as a user does. */
    private void tap(int id) {
        view(id).performClick();
    }

    /** Taps the toolbar's navigation button (home's settings icon, the back arrow elsewhere). */
    static void tapToolbarIcon(MainActivity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbarMain);
        // The loop stops at the first ImageButton child, which is the toolbar's navigation button.
        int i = 0;
        while (i < toolbar.getChildCount() && !(toolbar.getChildAt(i) instanceof ImageButton)) i++;
        toolbar.getChildAt(i).performClick();
        // Idles the looper so the destination change caused by the click is visible to the caller.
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
        // The share row starts a chooser, and the ACTION_SEND intent travels inside it as
        // EXTRA_INTENT.
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(AppLinks.storeUrl(activity), share.getStringExtra(Intent.EXTRA_TEXT));

        tap(R.id.tvRateUs);
        // Rate Us opens this package's store page through the market scheme.
        assertEquals("market://details?id=" + activity.getPackageName(), started().getDataString());

        tap(R.id.btnPremium);
        assertEquals(R.id.premiumFragment, current());
        // On the premium screen the toolbar shows the back arrow, so the same helper pops back to
        // settings.
        tapToolbarIcon(activity);
        assertEquals(R.id.fragSettings, current());

        tap(R.id.tvCustomization);
        assertEquals(R.id.fragMediaList, current());
        tap(R.id.linearMap);
        assertEquals(R.id.fragMapStyle, current());
    }

    @Test
    public void theSwitchesDefaultToOnStoreATapThatHidesItsFieldAndRestoreWhatIsStored() {
        open(R.id.fragMediaList);
        // With nothing stored, every switch reads checked, so each show_ key defaults to true.
        for (int id : new int[]{R.id.switchMap, R.id.switchAddress, R.id.switchAltitude, R.id.switchLatLng, R.id.switchDateTime}) {
            assertTrue(((Checkable) view(id)).isChecked());
        }
        for (int id : new int[]{R.id.cardView, R.id.tvAddress, R.id.tvAltitudeTop, R.id.tvLatitude, R.id.tvDate, R.id.tvTime}) {
            assertEquals(View.VISIBLE, view(id).getVisibility());
        }
        // Unchecking writes show_address false and hides tvAddress at once, without reopening the
        // screen.
        tap(R.id.switchAddress);
        assertFalse(prefs().getBoolean("show_address", true));
        assertEquals(View.GONE, view(R.id.tvAddress).getVisibility());

        // commit writes synchronously, so the values are stored before the screen is reopened.
        prefs().edit().putBoolean("show_address", true).putBoolean("show_map", false).putBoolean("show_altitude", false)
                .putBoolean("show_lat_lng", false).putBoolean("show_date_time", false).commit();
        open(R.id.fragMediaList);
        for (int id : new int[]{R.id.switchMap, R.id.switchAltitude, R.id.switchLatLng, R.id.switchDateTime}) {
            assertFalse(((Checkable) view(id)).isChecked());
        }
        assertTrue(((Checkable) view(R.id.switchAddress)).isChecked());
        // cardView follows show_map, latitude and longitude both follow show_lat_lng, and date and
        // time both follow show_date_time, so one switch can hide two fields.
        for (int id : new int[]{R.id.cardView, R.id.tvAltitudeTop, R.id.tvLatitude, R.id.tvLongitude, R.id.tvDate, R.id.tvTime}) {
            // The resource entry name is the failure message, so a failing assert names the view.
            assertEquals(activity.getResources().getResourceEntryName(id), View.GONE, view(id).getVisibility());
        }
        assertEquals(View.VISIBLE, view(R.id.tvAddress).getVisibility());
        // the switch rows' own labels stay
        assertEquals(View.VISIBLE, view(R.id.tvAltitude).getVisibility());
    }

    @Test
    public void eachTemplateStoresItsNumberAndTheStoredOneIsMarkedOnOpening() {
        open(R.id.fragStampTemplates);
        // Rows and marks line up by index. Tapping row i stores template i + 1 and shows only mark
        // i, so tapping addressLayout3 stores 3 and shows only selectedView3.
        int[] rows = {R.id.addressLayout1, R.id.addressLayout2, R.id.addressLayout3, R.id.addressLayout4};
        int[] marks = {R.id.selectedView, R.id.selectedView2, R.id.selectedView3, R.id.selectedView4};
        // With no template stored, the first mark is shown.
        assertEquals(View.VISIBLE, view(marks[0]).getVisibility());
        for (int i = 0; i < 4; i++) {
            tap(rows[i]);
            assertEquals(i + 1, prefs().getInt("stamp_template", 0));
            for (int j = 0; j < 4; j++) {
                assertEquals(i == j ? View.VISIBLE : View.GONE, view(marks[j]).getVisibility());
            }
        }
        // Storing 2 and reopening must mark selectedView2 and hide selectedView, which shows the
        // screen reads the stored number back.
        prefs().edit().putInt("stamp_template", 2).commit();
        open(R.id.fragStampTemplates);
        assertEquals(View.VISIBLE, view(R.id.selectedView2).getVisibility());
        assertEquals(View.GONE, view(R.id.selectedView).getVisibility());
    }

    @Test
    public void eachMapTypeIsStoredUnderItsNameWithItsIconAndTerrainIsTheDefault() {
        open(R.id.fragMapStyle);
        int[] icons = {R.id.imgNormalMap, R.id.imgSatelliteMap, R.id.imgTerrainMap, R.id.imgHybridMap};
        String[] names = {"map_normal", "map_satellite", "map_terrain", "map_hybrid"};
        for (int j = 0; j < 4; j++) {
            // Index 2 is terrain, the type marked when no map_type is stored.
            assertEquals(j == 2 ? R.drawable.ic_radio_on : R.drawable.ic_radio_off, icon(view(icons[j])));
        }
        for (int i = 0; i < 4; i++) {
            tap(icons[i]);
            // Each type is stored as its name string, so tapping imgHybridMap (index 3) stores
            // map_hybrid.
            assertEquals(names[i], prefs().getString("map_type", null));
            for (int j = 0; j < 4; j++) {
                assertEquals(i == j ? R.drawable.ic_radio_on : R.drawable.ic_radio_off, icon(view(icons[j])));
            }
        }
        prefs().edit().putString("map_type", "map_normal").commit();
        open(R.id.fragMapStyle);
        assertEquals(R.drawable.ic_radio_on, icon(view(R.id.imgNormalMap)));
        assertEquals(R.drawable.ic_radio_off, icon(view(R.id.imgTerrainMap)));
    }

    /** Opens the map screen with location on and allowed, the device at {@code here} (null: no fix). */
    private void openMapAt(Location here) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Grants fine location, enables the provider and sets a last known GPS fix, so the map
        // screen can read a position without prompting.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(true);
        // A null location leaves no last known fix, which is the case the no-fix test uses.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        open(R.id.fragMap);
        // Advances the main looper clock by one second so delayed work on the map screen runs. The
        // loop below then polls up to 50 times at 20 ms, about one more second, draining what the
        // worker posts. It stops once either address text appears and does not run at all without
        // a fix.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // the address comes from a worker thread
        for (int i = 0; i < 50 && here != null && !shows("Liberty Island") && !shows("Unknown Place"); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Whether the screen shows the text. */
    private boolean shows(String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // findViewsWithText matches a case-insensitive substring of a TextView's text, so a
        // coordinate alone finds the line that holds it.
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
        // Registers this address for exactly these coordinates, so the screen's lookup of the fix
        // finds it.
        app.standin.StandInGeocoder.setAddresses(40.6892, -74.0445, address);
        openMapAt(here);
        assertTrue(shows("40.6892"));
        assertTrue(shows("-74.0445"));
        assertTrue(shows("Liberty Island, New York, NY 10004"));
        // StandInMap.current is the map the screen used, and it records the markers added and the
        // camera targets for these checks.
        StandInMap map = StandInMap.current;
        assertEquals(1, map.markers.size());
        assertEquals(new LatLng(40.6892, -74.0445), map.markers.get(0).getPosition());
        assertEquals(new LatLng(40.6892, -74.0445), map.lastCameraTarget());
    }

    @Test
    public void aPositionWithNoKnownAddressShowsUnknownPlace() throws InterruptedException {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        // No address is registered for these coordinates, so the screen shows Unknown Place.
        here.setLatitude(10.5);
        here.setLongitude(20.5);
        openMapAt(here);
        assertTrue(shows("Unknown Place"));
    }

    @Test
    public void withNoFixTheMapSaysTheLocationIsNotFound() throws InterruptedException {
        openMapAt(null);
        // With no fix, the latest toast carries the location_not_found text and no marker is
        // added.
        assertEquals(activity.getString(R.string.location_not_found), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(StandInMap.current.markers.isEmpty());
    }

    @Test
    public void exitCancelPopsExitFinishesAndClickHereAsksForPermissionsThenOpensTheCamera() {
        Application app = RuntimeEnvironment.getApplication();
        // home asks for these on its start, and an unanswered request would answer the next one empty
        shadowOf(app).grantPermissions(AppPermissions.MEDIA_PERMISSIONS);
        open(R.id.fragExit);
        tap(R.id.btnCancel);
        assertEquals(R.id.homeScreen, current());

        open(R.id.fragExit);
        tap(R.id.btnClickHere);
        ShadowLooper.idleMainLooper();
        // Without the required permissions, the first tap requests exactly REQUIRED_PERMISSIONS
        // and stays on the exit screen.
        assertArrayEquals(AppPermissions.REQUIRED_PERMISSIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertEquals(R.id.fragExit, current());

        // Once these are granted and location is enabled, the same tap reaches nav_settings with
        // captureType set to image.
        shadowOf(app).grantPermissions(AppPermissions.REQUIRED_PERMISSIONS);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        tap(R.id.btnClickHere);
        assertEquals(R.id.nav_settings, current());
        assertEquals("image", activity.navController.getCurrentBackStackEntry().getArguments().getString("captureType"));

        open(R.id.fragExit);
        // Exit finishes the activity rather than navigating.
        tap(R.id.btnExit);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withTheFreeQuotaSpentOnlyPremiumOpensTheCameraFromExit() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(AppPermissions.MEDIA_PERMISSIONS);
        shadowOf(app).grantPermissions(AppPermissions.REQUIRED_PERMISSIONS);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        // Ten JPEG rows under Pictures/GPS Snap/ are enough to block the free path, though the
        // test does not show where the limit lies.
        for (int i = 0; i < 10; i++) {
            android.content.ContentValues values = new android.content.ContentValues();
            values.put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, "stamp" + i + ".jpg");
            values.put(android.provider.MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            values.put(android.provider.MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/GPS Snap/");
            app.getContentResolver().insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        open(R.id.fragExit);
        tap(R.id.btnClickHere);
        ShadowLooper.idleMainLooper();
        // The blocked tap stays on the exit screen and shows the free_exceed toast.
        assertEquals(R.id.fragExit, current());
        assertEquals(app.getString(R.string.free_exceed), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // Setting premium on the container's PreferencesStore lifts the limit, so the same tap now
        // reaches nav_settings.
        KoinHolder.get(app.prefs.PreferencesStore.class).setPremium(true);
        tap(R.id.btnClickHere);
        assertEquals(R.id.nav_settings, current());
    }
}

/*
 * Shared setup for the camera tests. Before each test it grants the camera, location, audio and
 * media permissions, reports a camera feature, sets a last known GPS fix whose coordinates
 * StandInGeocoder answers with PLACE, clears StandInCamera's frame and resets home's static
 * interstitial state. openFromHome, or a subclass's own opener, sets activity. shown, view, tap
 * and destination all read that MainActivity, so none of them may run before it is set. tearDown
 * clears KoinHolder.koin and the camera frame.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.di.KoinHolder;
import app.ads.AdState;
import app.standin.StandInCamera;
import app.standin.StandInGeocoder;

import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.MainActivity;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.camera.FragCamera;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

/**
 * What the camera and QR tests share: the permissions held, a camera, the device at the Eiffel
 * Tower whose address the Geocoder knows, home's interstitial counter afresh; the camera screen
 * opened from home's buttons and its views found and tapped by their layout ids.
 */
abstract class CameraScreen {
    /**
     * The first address line the geocoder returns for the fix set below; the tests compare the
     * stamp's address text with it.
     */
    static final String PLACE = "Champ de Mars, 5 Av. Anatole France, 75007 Paris";

    MainActivity activity;

    @Before
    public void holdPermissionsAndPlace() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // Reported as present so that the app finds a camera on the device.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        Location eiffel = new Location(LocationManager.GPS_PROVIDER);
        eiffel.setLatitude(48.8584);
        eiffel.setLongitude(2.2945);
        eiffel.setAltitude(35);
        eiffel.setTime(System.currentTimeMillis());
        LocationManager locations = app.getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The GPS provider is enabled first, then given this fix (latitude 48.8584, longitude
        // 2.2945, altitude 35) as its last known location.
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, eiffel);
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, PLACE);
        // The geocoder answers exactly these coordinates with the single address set up above.
        StandInGeocoder.setAddresses(48.8584, 2.2945, address);
        // Clears any frame an earlier test set; only tests that call setFrame get a picture of
        // their own.
        StandInCamera.setFrame(null);
        // Home's interstitial counter (static) starts afresh and no navigation waits on an
        // interstitial, so the buttons navigate at once, and only once.
        AdState.interstitialActionCount = 0;
        AdState.navigateAfterInterstitial = false;
    }

    @After
    public void tearDown() {
        KoinHolder.koin = null;
        StandInCamera.setFrame(null);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    Fragment shown() {
        // The nav host is the fragment in fragmentContainer, and its child manager's primary
        // navigation fragment is the destination shown now.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(activity.getBinding().fragmentContainer.getId());
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Opens MainActivity and taps home's button of the layout id; returns the camera screen. */
    FragCamera openFromHome(int button) {
        // A fresh MainActivity for each call; idle runs its start-up work before the button is
        // tapped.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tap(button);
        // Both home buttons the tests use, btnPicture and btnVideo, lead to nav_settings, the
        // destination that holds FragCamera.
        assertEquals(R.id.nav_settings, destination());
        return (FragCamera) shown();
    }

    /** The view with the layout id on the screen shown now. */
    View view(int id) {
        return shown().requireView().findViewById(id);
    }

    /** Taps the view with the layout id on the screen shown now. */
    void tap(int id) {
        // performClick returns false when the view has no click listener, so tapping a dead view
        // fails the test; idle then runs what the click posted.
        assertTrue(view(id).performClick());
        idle();
    }

    int destination() {
        return activity.navController.getCurrentDestination().getId();
    }
}

package com.dorbetix.locationonphoto.geotag.mapcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.camera.core.CameraSelector;
import androidx.fragment.app.Fragment;

import app.binding.CameraBinding;
import app.camera.capture2.LocationFragment;
import app.prefs.PreferencesStore;
import app.standin.StandInCamera;
import app.standin.StandInMap;
import app.standin.StandInGeocoder;

import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.MainActivity;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.camera.FragCamera;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.home.FragHome;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** The camera screen: the stamp overlay, the stamped capture, the timer, video, the controls. */
@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    private static final String PLACE = "Champ de Mars, 5 Av. Anatole France, 75007 Paris";
    /** The colour of the picture the camera sees in the capture test. */
    private static final int FRAME = Color.rgb(40, 110, 190);

    private MainActivity activity;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        Location eiffel = new Location(LocationManager.GPS_PROVIDER);
        eiffel.setLatitude(48.8584);
        eiffel.setLongitude(2.2945);
        eiffel.setAltitude(35);
        eiffel.setTime(System.currentTimeMillis());
        LocationManager locations = app.getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, eiffel);
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, PLACE);
        StandInGeocoder.setAddresses(48.8584, 2.2945, address);
        StandInCamera.setFrame(null);
        // Home's interstitial counter (static) starts afresh, so the buttons navigate at once.
        com.bumptech.glide.d_2.c = 0;
    }

    @After
    public void tearDown() {
        r7.a_2.b = null;
        StandInCamera.setFrame(null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the geocoder answers on a worker thread). */
    private static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        idle();
    }

    private Fragment shown() {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(activity.getBinding().fragmentContainer.getId());
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Opens MainActivity and taps one of home's capture buttons; returns the camera screen. */
    private FragCamera openFromHome(boolean video) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        FragHome home = (FragHome) shown();
        (video ? home.binding.btnVideo : home.binding.btnPicture).performClick();
        idle();
        assertEquals(R.id.nav_settings, activity.navController.getCurrentDestination().getId());
        return (FragCamera) shown();
    }

    /** Opens MainActivity and goes to the camera destination with the captureType argument. */
    private FragCamera openCamera(String captureType) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        Bundle args = new Bundle();
        args.putString("captureType", captureType);
        activity.navController.navigate(R.id.nav_settings, args);
        idle();
        return (FragCamera) shown();
    }

    private static LocationFragment stamp(FragCamera camera) {
        return (LocationFragment) camera.getChildFragmentManager().findFragmentById(camera.binding.frameLayout.getId());
    }

    @Test
    public void pictureOpensTheCameraWithTheStampAndACaptureSavesTheStampedJpeg() throws Exception {
        Bitmap seen = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        seen.eraseColor(FRAME);
        StandInCamera.setFrame(seen);
        FragCamera camera = openFromHome(false);
        CameraBinding binding = camera.binding;
        LocationFragment overlay = stamp(camera);
        idleUntil(() -> PLACE.contentEquals(overlay.addressView.getText()));
        assertEquals(PLACE, overlay.addressView.getText().toString());
        assertEquals("48.8584", overlay.latitudeView.getText().toString());
        assertEquals("2.2945", overlay.longitudeView.getText().toString());
        assertEquals("35", overlay.altitudeView.getText().toString());
        assertEquals(new SimpleDateFormat("EEE, dd-MMM-yyyy", Locale.getDefault()).format(new Date()), overlay.dateView.getText().toString());
        assertEquals(new LatLng(48.8584, 2.2945), StandInMap.current.markers.get(0).getPosition());
        assertEquals(GoogleMap.MAP_TYPE_TERRAIN, (int) StandInMap.current.mapTypes.get(0));
        assertNotNull(StandInCamera.current);

        binding.captureButton.performClick();
        idle();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        String saved = camera.getViewModel().getPrefsManager().preferences.getString("last_uri", null);
        assertNotNull(saved);
        Uri uri = Uri.parse(saved);
        ContentResolver resolver = activity.getContentResolver();
        assertEquals("image/jpeg", resolver.getType(uri));
        try (Cursor row = resolver.query(uri, new String[]{MediaStore.MediaColumns.RELATIVE_PATH}, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals("Pictures/GPS Snap/", row.getString(0));
        }
        Bitmap picture;
        try (InputStream in = resolver.openInputStream(uri)) {
            picture = BitmapFactory.decodeStream(in);
        }
        Rect area = new Rect();
        binding.frameLayout.getHitRect(area);
        assertTrue(differs(picture, area));
        assertFalse(differs(picture, new Rect(0, 0, picture.getWidth(), area.top / 2)));
        assertEquals(R.id.fragMediaPreview, activity.navController.getCurrentDestination().getId());
        Bundle args = activity.navController.getCurrentBackStackEntry().getArguments();
        assertEquals(saved, args.getString("media_path"));
    }

    @Test
    public void theThreeSecondTimerCounts321InZoomTextBeforeCapturing() {
        FragCamera camera = openCamera("image");
        CameraBinding binding = camera.binding;
        binding.overlayIcon.performClick();
        assertEquals(View.VISIBLE, binding.controlsRow.getVisibility());
        binding.timerText.performClick();
        assertEquals(View.GONE, binding.controlsRow.getVisibility());
        idle();
        binding.captureButton.performClick();
        idle();
        StandInCamera.ImageCapture capture = camera.cameraSettingsStore;
        StringBuilder counted = new StringBuilder(binding.zoomText.getText());
        for (int second = 0; second < 2; second++) {
            assertEquals(0, capture.picturesTaken);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            counted.append(binding.zoomText.getText());
        }
        assertEquals("321", counted.toString());
        assertEquals(0, capture.picturesTaken);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, capture.picturesTaken);
        assertEquals("", binding.zoomText.getText().toString());
    }

    @Test
    public void videoRecordsToAnMp4EntryAndTheSecondTapKeepsIt() {
        FragCamera camera = openFromHome(true);
        CameraBinding binding = camera.binding;
        assertEquals("video", camera.mediaType);
        binding.captureButton.performClick();
        idle();
        assertNotNull(camera.cameraCallback);
        assertEquals(View.VISIBLE, binding.modeText.getVisibility());
        assertTrue(binding.captureButton.isSelected());
        binding.captureButton.performClick();
        idle();
        assertEquals(View.GONE, binding.modeText.getVisibility());
        List<Uri> recordings = camera.qrScanner.getOutput().recordings;
        assertEquals(1, recordings.size());
        ContentResolver resolver = activity.getContentResolver();
        assertEquals("video/mp4", resolver.getType(recordings.get(0)));
        assertEquals(recordings.get(0).toString(), camera.getViewModel().getPrefsManager().preferences.getString("last_uri", null));
    }

    @Test
    public void theControlsSwitchTheLensAndTheLightShowTheGridAndOpenTheSettings() {
        FragCamera camera = openCamera("image");
        CameraBinding binding = camera.binding;
        binding.switchCameraIcon.performClick();
        assertTrue(StandInCamera.current.torchOn);
        binding.switchCameraIcon.performClick();
        assertFalse(StandInCamera.current.torchOn);

        binding.flashIcon.performClick();
        idle();
        assertEquals(CameraSelector.DEFAULT_FRONT_CAMERA, camera.currentCameraSelector);
        assertEquals(CameraSelector.LENS_FACING_FRONT, StandInCamera.current.lensFacing);
        binding.flashIcon.performClick();
        idle();
        assertEquals(CameraSelector.DEFAULT_BACK_CAMERA, camera.currentCameraSelector);
        assertEquals(CameraSelector.LENS_FACING_BACK, StandInCamera.current.lensFacing);

        assertEquals(View.GONE, binding.gridOverlay.getVisibility());
        binding.shutterIcon.performClick();
        assertEquals(View.VISIBLE, binding.gridOverlay.getVisibility());
        binding.shutterIcon.performClick();
        assertEquals(View.GONE, binding.gridOverlay.getVisibility());

        binding.settingsIcon.performClick();
        idle();
        assertEquals(R.id.fragMediaList, activity.navController.getCurrentDestination().getId());
        activity.navController.popBackStack();
        idle();
        ((FragCamera) shown()).binding.settingsButton.performClick();
        idle();
        assertEquals(R.id.fragStampTemplates, activity.navController.getCurrentDestination().getId());
    }

    @Test
    public void theTimerOptionsCountTenOrNothing() {
        FragCamera camera = openCamera("image");
        CameraBinding binding = camera.binding;
        binding.ratioText.performClick();
        binding.captureButton.performClick();
        idle();
        assertEquals("10", binding.zoomText.getText().toString());
        for (int second = 0; second < 10; second++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertEquals(1, camera.cameraSettingsStore.picturesTaken);

        binding.dateText.performClick();
        binding.captureButton.performClick();
        idle();
        assertEquals("", binding.zoomText.getText().toString());
        assertEquals(2, camera.cameraSettingsStore.picturesTaken);
    }

    @Test
    public void beforeApi29APictureIsSavedAsAFileUnderPicturesGpsSnap() throws Exception {
        FragCamera camera = openCamera("image");
        Bitmap plain = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        // Before API 29 the JPEG is written as a file in Pictures/GPS Snap (the host's MediaStore, an
        // API 35 one, refuses the file path column, so only the file is looked at here).
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "GPS Snap");
        List<String> before = folder.list() == null ? Collections.emptyList() : java.util.Arrays.asList(folder.list());
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            FragCamera.saveBitmapToGallery(camera, plain);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        File[] files = folder.listFiles((dir, name) -> name.endsWith(".jpg") && !before.contains(name));
        assertEquals(1, files.length);
        assertNotNull(BitmapFactory.decodeFile(files[0].getPath()));
    }

    @Test
    public void theStampShowsOnlyTheFieldsSwitchedOn() {
        PreferencesStore prefs = r7.a_2.b.get(PreferencesStore.class);
        prefs.sharedPreferences.edit().putBoolean("show_address", false).putBoolean("show_lat_lng", false)
                .putBoolean("show_map", false).commit();
        LocationFragment hidden = stamp(openCamera("image"));
        assertEquals(View.GONE, hidden.addressView.getVisibility());
        assertEquals(View.GONE, hidden.latitudeView.getVisibility());
        assertEquals(View.GONE, hidden.longitudeView.getVisibility());
        assertEquals(View.GONE, hidden.mapCard.getVisibility());
        assertEquals(View.VISIBLE, hidden.altitudeView.getVisibility());
        assertEquals(View.VISIBLE, hidden.dateView.getVisibility());
        assertEquals(View.VISIBLE, hidden.clockView.getVisibility());

        prefs.sharedPreferences.edit().putBoolean("show_address", true).putBoolean("show_lat_lng", true)
                .putBoolean("show_map", true).putBoolean("show_altitude", false).putBoolean("show_date_time", false).commit();
        LocationFragment shown = stamp(openCamera("image"));
        assertEquals(View.VISIBLE, shown.addressView.getVisibility());
        assertEquals(View.VISIBLE, shown.latitudeView.getVisibility());
        assertEquals(View.VISIBLE, shown.mapCard.getVisibility());
        assertEquals(View.GONE, shown.altitudeView.getVisibility());
        assertEquals(View.GONE, shown.dateView.getVisibility());
        assertEquals(View.GONE, shown.clockView.getVisibility());
    }

    /** Whether some pixel in the area differs from the plain frame. */
    private static boolean differs(Bitmap picture, Rect area) {
        for (int y = area.top; y < Math.min(area.bottom, picture.getHeight()); y += 2) {
            for (int x = area.left; x < Math.min(area.right, picture.getWidth()); x += 2) {
                int p = picture.getPixel(x, y);
                if (Math.abs(Color.red(p) - Color.red(FRAME)) > 40 || Math.abs(Color.blue(p) - Color.blue(FRAME)) > 40) {
                    return true;
                }
            }
        }
        return false;
    }
}

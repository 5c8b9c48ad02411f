/*
 * Robolectric tests of FragCamera, built on CameraScreen's setup. Each test opens MainActivity and
 * reaches the camera either through home's buttons or by navigating with a captureType argument.
 * It then taps controls by layout id and checks the views, StandInCamera and StandInMap state, the
 * saved media and the nav destination. A saved capture is found through the last_uri value the
 * camera's PreferencesStore holds, then read back through the ContentResolver. Two tests force
 * Build.VERSION.SDK_INT by reflection and restore it in finally. Main-looper time is advanced
 * explicitly, because timers, geocoding results and saving all arrive as posted work.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.camera.core.CameraSelector;
import androidx.fragment.app.FragmentManager;

import app.di.KoinHolder;
import app.camera.screen.LocationFragment;
import app.prefs.PreferencesStore;
import app.standin.StandInCamera;
import app.standin.StandInMap;

import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.MainActivity;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.camera.FragCamera;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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

/**
 * The camera screen, its controls found by their layout ids: the stamp overlay, the stamped
 * capture, the timer, video, the controls.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraTest extends CameraScreen {
    /** The colour of the picture the camera sees in the capture test. */
    private static final int FRAME = Color.rgb(40, 110, 190);

    /** Runs the main looper until the condition holds (the geocoder answers on a worker thread). */
    private static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds of 20 ms, about two seconds, followed by one last idle whether or not
        // the condition came true; callers assert afterwards.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        idle();
    }

    /** Opens MainActivity and goes to the camera destination with the captureType argument. */
    private FragCamera openCamera(String captureType) {
        // Skips home's buttons and navigates straight to the camera destination.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        Bundle args = new Bundle();
        args.putString("captureType", captureType);
        activity.navController.navigate(R.id.nav_settings, args);
        idle();
        return (FragCamera) shown();
    }

    private String lastUri(FragCamera camera) {
        // The Uri string of the last saved media is stored under last_uri; null means nothing has
        // been saved since the test began.
        return camera.getViewModel().getPrefs().sharedPreferences.getString("last_uri", null);
    }

    private static LocationFragment stamp(FragCamera camera) {
        // The stamp overlay is the child fragment held in addressContainer.
        return (LocationFragment) camera.getChildFragmentManager().findFragmentById(R.id.addressContainer);
    }

    /**
     * Sets a solid 640×480 frame and opens the camera from home's picture button. It waits for the
     * stamp to show the geocoded address, then takes a picture and checks the saved JPEG, its
     * folder, the stamped area and the preview that opens.
     */
    @Test
    public void pictureOpensTheCameraWithTheStampAndTheShutterSavesTheStampedJpegThatTheThumbnailOpens() throws Exception {
        Bitmap seen = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        seen.eraseColor(FRAME);
        StandInCamera.setFrame(seen);
        FragCamera camera = openFromHome(R.id.btnPicture);
        LocationFragment overlay = stamp(camera);
        // The address comes from the geocoder on a worker thread, so the looper keeps running
        // until the text matches.
        idleUntil(() -> PLACE.contentEquals(overlay.addressView.getText()));
        assertEquals(PLACE, overlay.addressView.getText().toString());
        assertEquals("48.8584", overlay.latitudeView.getText().toString());
        assertEquals("2.2945", overlay.longitudeView.getText().toString());
        // The altitude of 35 shows as "35", and the coordinates show as they were set, with no
        // added digits.
        assertEquals("35", overlay.altitudeView.getText().toString());
        assertEquals(new SimpleDateFormat("EEE, dd-MMM-yyyy", Locale.getDefault()).format(new Date()), overlay.dateView.getText().toString());
        // The stamp's map puts its first marker at the fix and uses the terrain map type.
        assertEquals(new LatLng(48.8584, 2.2945), StandInMap.current.markers.get(0).getPosition());
        assertEquals(GoogleMap.MAP_TYPE_TERRAIN, (int) StandInMap.current.mapTypes.get(0));
        Rect area = new Rect();
        // The overlay's hit rect, in its parent's coordinates, is read before the shutter, and the
        // picture is checked for stamp pixels inside that area.
        view(R.id.addressContainer).getHitRect(area);

        tap(R.id.btnCapture);
        // One second of looper time lets the capture be processed and saved.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        String saved = lastUri(camera);
        assertNotNull(saved);
        Uri uri = Uri.parse(saved);
        ContentResolver resolver = activity.getContentResolver();
        assertEquals("image/jpeg", resolver.getType(uri));
        try (Cursor row = resolver.query(uri, new String[]{MediaStore.MediaColumns.RELATIVE_PATH}, null, null, null)) {
            assertTrue(row.moveToFirst());
            // The JPEG is filed by relative path under the app's Pictures subfolder.
            assertEquals("Pictures/GPS Snap/", row.getString(0));
        }
        Bitmap picture;
        try (InputStream in = resolver.openInputStream(uri)) {
            picture = BitmapFactory.decodeStream(in);
        }
        // Somewhere inside the overlay area the picture differs from FRAME, so the stamp was drawn
        // in.
        assertTrue(differs(picture, area));
        // The upper half of the strip above the overlay still matches FRAME, so the stamp did not
        // spread over the whole picture.
        assertFalse(differs(picture, new Rect(0, 0, picture.getWidth(), area.top / 2)));
        assertEquals(R.id.fragMediaPreview, destination());
        // The preview receives the saved Uri string as media_path.
        assertEquals(saved, activity.navController.getCurrentBackStackEntry().getArguments().getString("media_path"));

        activity.navController.popBackStack();
        idle();
        tap(R.id.btnMedia);
        assertEquals(R.id.fragMediaPreview, destination());
        String opened = activity.navController.getCurrentBackStackEntry().getArguments().getString("media_path");
        // Only the last path segment, the MediaStore row id, is compared, so the thumbnail must
        // open the same item even if its Uri string is written in a different form.
        assertEquals(uri.getLastPathSegment(), Uri.parse(opened).getLastPathSegment());
    }

    /**
     * Picks 10 seconds, then 3. btnTimer opens the options, a pick is selected, and a new pick
     * clears the old one and hides the list. The shutter then counts 3, 2, 1 before saving.
     */
    @Test
    public void theTimerButtonOpensTheOptionsAndThreeSecondsDelayTheShutter() {
        FragCamera camera = openFromHome(R.id.btnPicture);
        tap(R.id.btnTimer);
        assertEquals(View.VISIBLE, view(R.id.llTimerOptions).getVisibility());
        tap(R.id.tvTimer10);
        assertTrue(view(R.id.tvTimer10).isSelected());
        tap(R.id.btnTimer);
        tap(R.id.tvTimer3);
        assertEquals(View.GONE, view(R.id.llTimerOptions).getVisibility());
        assertFalse(view(R.id.tvTimer10).isSelected());

        tap(R.id.btnCapture);
        TextView countdown = (TextView) view(R.id.tvCountdown);
        StringBuilder counted = new StringBuilder(countdown.getText());
        // The text read at 0, 1 and 2 seconds is "3", "2" and "1", appended into "321".
        for (int second = 0; second < 2; second++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            counted.append(countdown.getText());
        }
        assertEquals("321", counted.toString());
        // Two seconds in, nothing has been saved yet.
        assertNull(lastUri(camera));
        // Two more seconds pass the three-second mark, so the countdown text is cleared and the
        // picture is saved.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("", countdown.getText().toString());
        assertNotNull(lastUri(camera));
        assertEquals(R.id.fragMediaPreview, destination());
    }

    /**
     * Video mode from home. The first tap starts recording, shows tvQr and disables the timer
     * options. The second tap stops, hides tvQr, enables the timer options again and saves an mp4
     * under the same folder.
     */
    @Test
    public void inVideoModeTheShutterRecordsWithTheRecLabelAndASecondTapSavesTheMp4() {
        FragCamera camera = openFromHome(R.id.btnVideo);
        // from API 29 on, the mp4 goes to Pictures/GPS Snap by its relative path
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to 29 only around the tap that starts recording, and it is restored in
        // finally so that a failing tap does not leave it changed for later code.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            tap(R.id.btnCapture);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals(View.VISIBLE, view(R.id.tvQr).getVisibility());
        assertFalse(view(R.id.tvTimer3).isEnabled());
        assertNull(lastUri(camera));
        tap(R.id.btnCapture);
        assertEquals(View.GONE, view(R.id.tvQr).getVisibility());
        assertTrue(view(R.id.tvTimer3).isEnabled());
        String saved = lastUri(camera);
        assertNotNull(saved);
        assertEquals("video/mp4", activity.getContentResolver().getType(Uri.parse(saved)));
        try (Cursor row = activity.getContentResolver().query(Uri.parse(saved), new String[]{MediaStore.MediaColumns.RELATIVE_PATH}, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals("Pictures/GPS Snap/", row.getString(0));
        }
    }

    /**
     * The shutter's work is stepped one task at a time until btnSwitchCamera goes disabled, the
     * sign that the picture was asked for. The screen is then popped before the picture arrives,
     * and home must still be shown afterwards.
     */
    @Test
    public void aPictureThatArrivesAfterTheScreenWentLeavesHomeShown() {
        openFromHome(R.id.btnPicture);
        assertTrue(view(R.id.btnCapture).performClick());
        // the shutter's coroutine runs until it asks the camera for the picture (the lens switch goes off)
        for (int i = 0; i < 50 && view(R.id.btnSwitchCamera).isEnabled(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertFalse(view(R.id.btnSwitchCamera).isEnabled());
        // the screen goes after the camera takes the picture and before the picture arrives
        FragmentManager screens = shown().getParentFragmentManager();
        // Posted, so the pop runs in order with the capture's queued tasks;
        // executePendingTransactions removes the fragment at once rather than on a later pass.
        new Handler(Looper.getMainLooper()).post(() -> {
            activity.navController.popBackStack();
            screens.executePendingTransactions();
        });
        idle();
        assertEquals(R.id.homeScreen, destination());
    }

    /**
     * Each toggle is tapped twice and checked both ways: torch, lens facing and grid. Mode buttons
     * move mediaType through video, qrCode and image. The three screen buttons must open their
     * destinations, each popped before the next tap.
     */
    @Test
    public void theControlsSwitchTheLightLensGridAndModeAndOpenTheirScreens() {
        FragCamera camera = openCamera("image");
        tap(R.id.btnFlash);
        assertTrue(StandInCamera.current.torchOn);
        tap(R.id.btnFlash);
        assertFalse(StandInCamera.current.torchOn);

        tap(R.id.btnSwitchCamera);
        assertEquals(CameraSelector.LENS_FACING_FRONT, StandInCamera.current.lensFacing);
        tap(R.id.btnSwitchCamera);
        assertEquals(CameraSelector.LENS_FACING_BACK, StandInCamera.current.lensFacing);

        tap(R.id.btnGrid);
        assertEquals(View.VISIBLE, view(R.id.gridOverlay).getVisibility());
        tap(R.id.btnGrid);
        assertEquals(View.GONE, view(R.id.gridOverlay).getVisibility());

        tap(R.id.btnModeVideo);
        assertEquals("video", camera.mediaType);
        // From video mode, btnCancel switches to qrCode mode, in which the shutter button is GONE.
        tap(R.id.btnCancel);
        assertEquals("qrCode", camera.mediaType);
        assertEquals(View.GONE, view(R.id.btnCapture).getVisibility());
        tap(R.id.btnModePhoto);
        assertEquals("image", camera.mediaType);
        assertEquals(View.VISIBLE, view(R.id.btnCapture).getVisibility());

        tap(R.id.btnCustomization);
        assertEquals(R.id.fragMediaList, destination());
        activity.navController.popBackStack();
        idle();
        tap(R.id.btnStampTemplates);
        assertEquals(R.id.fragStampTemplates, destination());
        activity.navController.popBackStack();
        idle();
        tap(R.id.btnCameraBack);
        assertEquals(R.id.homeScreen, destination());
    }

    /**
     * Calls saveBitmapToGallery directly with SDK_INT forced to 28 and expects exactly one new
     * .jpg file in the public Pictures subfolder, one that decodes as a bitmap.
     */
    @Test
    public void beforeApi29APictureIsSavedAsAFileUnderPicturesGpsSnap() throws Exception {
        FragCamera camera = openCamera("image");
        Bitmap plain = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        // Before API 29 the JPEG is written as a file in Pictures/GPS Snap (the host's MediaStore, an
        // API 35 one, refuses the file path column, so only the file is looked at here).
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "GPS Snap");
        // Names already in the folder are recorded first, so files left by earlier runs are not
        // counted; folder.list() is null when the folder does not exist yet.
        List<String> before = folder.list() == null ? Collections.emptyList() : java.util.Arrays.asList(folder.list());
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            FragCamera.saveBitmapToGallery(camera, plain);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // Counts only .jpg names that were not there before the save.
        File[] files = folder.listFiles((dir, name) -> name.endsWith(".jpg") && !before.contains(name));
        assertEquals(1, files.length);
        assertNotNull(BitmapFactory.decodeFile(files[0].getPath()));
    }

    /**
     * Two openings. The first turns address, coordinates and map off and altitude and date/time
     * on; the second does the reverse. Each group of views must follow its settings, and
     * show_date_time governs clockView as well as dateView.
     */
    @Test
    public void theStampShowsOnlyTheFieldsSwitchedOn() {
        PreferencesStore prefs = KoinHolder.get(PreferencesStore.class);
        for (boolean on : new boolean[] {false, true}) {
            // address, lat/lng and map one way, altitude and date/time the other
            prefs.sharedPreferences.edit().putBoolean("show_address", on).putBoolean("show_lat_lng", on)
                    .putBoolean("show_map", on).putBoolean("show_altitude", !on).putBoolean("show_date_time", !on).commit();
            LocationFragment stamp = stamp(openCamera("image"));
            for (View field : new View[] {stamp.addressView, stamp.latitudeView, stamp.longitudeView, stamp.mapCard}) {
                assertEquals(on ? View.VISIBLE : View.GONE, field.getVisibility());
            }
            for (View field : new View[] {stamp.altitudeView, stamp.dateView, stamp.clockView}) {
                assertEquals(on ? View.GONE : View.VISIBLE, field.getVisibility());
            }
        }
    }

    /** Whether some pixel in the area differs from the plain frame. */
    private static boolean differs(Bitmap picture, Rect area) {
        // Samples every second pixel in both directions, clipped to the bitmap's size. A pixel
        // counts as different when its red or blue is more than 40 away from FRAME's 40 and 190,
        // so JPEG noise alone does not trip it, while a white stamp pixel, 215 off in red, does.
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

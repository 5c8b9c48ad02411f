package com.dorbetix.locationonphoto.geotag.mapcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.standin.StandInCamera;

import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.MainActivity;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.camera.FragCamera;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** QR mode of the camera: a code in the frame shows its text, which copy puts on the clipboard. */
@RunWith(RobolectricTestRunner.class)
public class QrTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        LocationManager locations = app.getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, new Location(LocationManager.GPS_PROVIDER));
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

    /** A picture of a QR code holding the text, black on white with a quiet zone. */
    private static Bitmap qr(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 320, 320);
        Bitmap picture = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                picture.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return picture;
    }

    private Fragment shown() {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(activity.getBinding().fragmentContainer.getId());
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Home's QR button opens the camera in qrCode mode. */
    private FragCamera openQrFromHome() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tap(R.id.btnQr);
        assertEquals(R.id.nav_settings, activity.navController.getCurrentDestination().getId());
        FragCamera camera = (FragCamera) shown();
        assertEquals("qrCode", camera.mediaType);
        return camera;
    }

    /** Taps the view with the layout id on the screen shown now. */
    private void tap(int id) {
        shown().requireView().findViewById(id).performClick();
        idle();
    }

    private String shownText(View root) {
        return ((TextView) root.findViewById(R.id.barcodeText)).getText().toString();
    }

    private ClipboardManager clipboard() {
        return (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Test
    public void aCodeInTheFrameShowsItsTextWhichCopyPutsOnTheClipboardAndANewCodeReplacesIt() throws Exception {
        View screen = openQrFromHome().requireView();
        assertEquals(View.GONE, screen.findViewById(R.id.qrTextLayout).getVisibility());

        StandInCamera.setFrame(qr("https://example.org/qr-42"));
        idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.qrTextLayout).getVisibility());
        assertEquals("https://example.org/qr-42", shownText(screen));

        // The QR copy button's id is shared by number with the premium buttons of other screens.
        tap(R.id.btnPremium);
        assertEquals("https://example.org/qr-42", clipboard().getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.copied_to_clipboard), ShadowToast.getTextOfLatestToast());

        StandInCamera.setFrame(qr("HELLO-7"));
        idle();
        assertEquals("HELLO-7", shownText(screen));
    }

    @Test
    public void aRepeatOfTheSameCodeLeavesTheTextAndAnEmptyTitleCopiesNothing() throws Exception {
        View screen = openQrFromHome().requireView();
        tap(R.id.btnPremium);
        assertFalse(clipboard().hasPrimaryClip());
        assertNull(ShadowToast.getLatestToast());

        Bitmap code = qr("HELLO-7");
        StandInCamera.setFrame(code);
        idle();
        TextView text = screen.findViewById(R.id.barcodeText);
        CharSequence shown = text.getText();
        StandInCamera.setFrame(code);
        idle();
        assertSame(shown, text.getText());
    }
}

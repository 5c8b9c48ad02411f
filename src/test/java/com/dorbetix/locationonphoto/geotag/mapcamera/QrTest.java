/*
 * Tests of the camera in QR mode, built on CameraScreen's helpers: openFromHome, tap, idle and the
 * activity field. Each test opens the camera from home's QR button, hands StandInCamera a bitmap
 * made by QRCodeWriter as the next frame, and idles the looper so that the frame is analysed and
 * the screen updated, then reads barcodeText or the clipboard. Covered are showing and replacing a
 * code's text, copying it, a repeated frame, and copying with no text.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import app.standin.StandInCamera;

import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.camera.FragCamera;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** QR mode of the camera: a code in the frame shows its text, which copy puts on the clipboard. */
@RunWith(RobolectricTestRunner.class)
public class QrTest extends CameraScreen {
    /** A picture of a QR code holding the text, black on white with a quiet zone. */
    private static Bitmap qr(String text) throws Exception {
        // The encoder adds the quiet zone inside the 320 by 320 matrix, so the bitmap is sized
        // from the matrix itself and every cell maps to one pixel.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 320, 320);
        Bitmap picture = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                picture.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return picture;
    }

    /** Home's QR button opens the camera in qrCode mode. */
    private FragCamera openQrFromHome() {
        FragCamera camera = openFromHome(R.id.btnQr);
        // The camera reports qrCode as its media type when it is opened from the QR button.
        assertEquals("qrCode", camera.mediaType);
        return camera;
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
        // The text panel stays hidden until a code has been read.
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
        // With no code read yet, copy puts nothing on the clipboard and shows no toast.
        tap(R.id.btnPremium);
        assertFalse(clipboard().hasPrimaryClip());
        assertNull(ShadowToast.getLatestToast());

        Bitmap code = qr("HELLO-7");
        StandInCamera.setFrame(code);
        idle();
        TextView text = screen.findViewById(R.id.barcodeText);
        CharSequence shown = text.getText();
        // The same Bitmap is fed again; assertSame shows that the TextView's text object was not
        // replaced, so the repeat was not shown again.
        StandInCamera.setFrame(code);
        idle();
        assertSame(shown, text.getText());
    }
}

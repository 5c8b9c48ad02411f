// STAND-IN for ML Kit's InputImage (com.google.mlkit:vision-common), which is not on the class path:
// ML Kit's detectors run only on a device. It holds a picture and its rotation for the stand-in
// barcode scanner (BarcodeScanning), with the members the app calls; ZXing finds a QR code at any
// rotation, so the rotation is only checked.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

public class InputImage {
    private final Bitmap bitmap;

    private InputImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The picture, seen rotated by rotationDegrees (0, 90, 180 or 270). */
    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        if (rotationDegrees % 90 != 0) {
            throw new IllegalArgumentException("Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
        }
        return new InputImage(bitmap);
    }

    public Bitmap getBitmapInternal() {
        return bitmap;
    }
}

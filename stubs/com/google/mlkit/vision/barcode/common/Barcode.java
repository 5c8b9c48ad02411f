// STAND-IN for ML Kit's Barcode (com.google.mlkit:barcode-scanning), which is not on the class path:
// one code that the stand-in scanner (BarcodeScanning) decoded, with ML Kit's constant for the one
// format the app asks for.
package com.google.mlkit.vision.barcode.common;

public class Barcode {
    public static final int FORMAT_QR_CODE = 256;

    private final String rawValue;

    public Barcode(String rawValue) {
        this.rawValue = rawValue;
    }

    /** The text the code holds. */
    public String getRawValue() {
        return rawValue;
    }
}

// STAND-IN for ML Kit's BarcodeScannerOptions (com.google.mlkit:barcode-scanning), which is not on
// the class path: the formats the stand-in scanner (BarcodeScanning) looks for.
package com.google.mlkit.vision.barcode;

public class BarcodeScannerOptions {
    final int formats;

    BarcodeScannerOptions(int formats) {
        this.formats = formats;
    }

    public static class Builder {
        private int formats;

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            formats = format;
            for (int more : moreFormats) {
                formats |= more;
            }
            return this;
        }

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(formats);
        }
    }
}

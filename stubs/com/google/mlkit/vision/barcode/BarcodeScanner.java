// STAND-IN for ML Kit's BarcodeScanner (com.google.mlkit:barcode-scanning), which is not on the class
// path; BarcodeScanning makes the stand-in one.
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.List;

public interface BarcodeScanner extends Closeable {
    /** The codes found in the image (an empty list when there is none). */
    Task<List<Barcode>> process(InputImage image);

    @Override
    void close();
}

// STAND-IN for ML Kit's barcode scanning (com.google.mlkit:barcode-scanning), whose detector runs only
// on a device (and is not on the class path). The stand-in scanner hands the picture to ZXing's
// decoder (com.google.zxing:core) and answers with what it decodes, in ML Kit's Barcode form: no
// canned text. A picture with no code gives an empty list, as ML Kit does.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new BarcodeScanner() {
            @Override
            public Task<List<Barcode>> process(InputImage image) {
                // The task is already complete when returned, unlike ML Kit, which finishes
                // detection later on a background thread.
                return Tasks.forResult(decode(image.getBitmapInternal(), options.formats));
            }

            @Override
            public void close() {
            }
        };
    }

    /** The QR code in the picture, when the options ask for QR codes (the one format the app asks for). */
    static List<Barcode> decode(Bitmap bitmap, int formats) {
        // Options without the QR bit give an empty list here, while ML Kit looks for every
        // requested format.
        if ((formats & Barcode.FORMAT_QR_CODE) == 0) {
            return Collections.emptyList();
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        MultiFormatReader reader = new MultiFormatReader();
        try {
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
            List<Barcode> found = new ArrayList<>();
            // At most one code is returned, even from a picture holding several, which ML Kit
            // would all list.
            found.add(new Barcode(result.getText()));
            return found;
        } catch (NotFoundException e) {
            return Collections.emptyList();
        }
    }
}

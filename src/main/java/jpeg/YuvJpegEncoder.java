/*
 * Copies the three YUV planes into one NV21 array, reading every sample through its row and pixel
 * strides, then lets YuvImage compress that array to JPEG within the crop rectangle at the given
 * quality, from 0 to 100.
 */
package jpeg;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import app.camera.capture.ImageProxy;
import app.camera.capture.MultiRoleWrapper;

import encoding.EncodeFailedException;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * Encodes a YUV_420_888 image to JPEG within a crop rect: stands for CameraX's
 * ImageProcessingUtil/YuvToJpeg step, through NV21 and android.graphics.YuvImage. The rotation is
 * left to Exif.
 */
public final class YuvJpegEncoder {
    private YuvJpegEncoder() {
    }

    public static byte[] encode(ImageProxy image, Rect cropRect, int quality, int rotationDegrees) throws EncodeFailedException {
        int width = image.getWidth();
        int height = image.getHeight();
        MultiRoleWrapper[] planes = image.getPlanes();
        // NV21 needs width·height luma bytes plus half as many chroma bytes; for 640×480 that is
        // 307200 + 153600 = 460800.
        byte[] nv21 = new byte[width * height * 3 / 2];
        ByteBuffer y = planes[0].getBuffer2();
        int yRow = planes[0].getRowStride2();
        int yPixel = planes[0].getPixelStride2();
        int pos = 0;
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                // Indexing by the strides skips row padding and any pixel stride above 1. With
                // rowStride 648 and pixelStride 1, the sample at row 1, column 2 sits at 648 + 2 =
                // 650.
                nv21[pos++] = y.get(row * yRow + col * yPixel);
            }
        }
        ByteBuffer u = planes[1].getBuffer2();
        ByteBuffer v = planes[2].getBuffer2();
        int uvRow = planes[1].getRowStride2();
        int uvPixel = planes[1].getPixelStride2();
        for (int row = 0; row < height / 2; row++) {
            for (int col = 0; col < width / 2; col++) {
                // Chroma is subsampled 2×2, and NV21 wants V before U for each pair. Both are read
                // at the same offset with plane 1's strides, so with rowStride 640 and pixelStride
                // 2, row 1, column 3 is at 640 + 6 = 646.
                int i = row * uvRow + col * uvPixel;
                nv21[pos++] = v.get(i);
                nv21[pos++] = u.get(i);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        YuvImage yuv = new YuvImage(nv21, ImageFormat.NV21, width, height, null);
        // A false return from compressToJpeg becomes a checked EncodeFailedException, so callers
        // never receive an empty array.
        if (!yuv.compressToJpeg(cropRect, quality, out)) {
            throw new EncodeFailedException("YuvImage failed to encode jpeg.");
        }
        return out.toByteArray();
    }
}

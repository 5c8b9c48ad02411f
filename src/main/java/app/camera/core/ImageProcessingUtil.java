/*
 * Converts pixel data into ARGB_8888 bitmaps one row at a time: packed RGBA bytes are reordered
 * into ARGB ints, and YUV_420_888 planes are turned into RGB with fixed BT.601 coefficients. Each
 * finished conversion adds one to the shared static counter imageCount.
 */
package app.camera.core;

import android.graphics.Bitmap;

import app.camera.capture.ImageProxy;
import app.camera.capture.MultiRoleWrapper;

import java.nio.ByteBuffer;

/**
 * Pixel copies between image buffers and bitmaps: stands for CameraX's ImageProcessingUtil, done
 * in Java here (CameraX does it in a native library this host cannot load). imageCount counts
 * the conversions made.
 */
public final class ImageProcessingUtil {
    /**
     * Incremented once at the end of each conversion; nothing here resets it.
     */
    public static int imageCount;

    private ImageProcessingUtil() {
    }

    /** Copies RGBA rows of rowStride bytes from buffer into bitmap. */
    public static void copyByteBufferToBitmap(Bitmap bitmap, ByteBuffer buffer, int rowStride) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] row = new int[width];
        for (int y = 0; y < height; y++) {
            // Rows start rowStride bytes apart, which can be more than width times 4 when rows are
            // padded; with width 3 and rowStride 16, pixel 2 of row 1 starts at 16 + 8 = 24.
            int base = y * rowStride;
            for (int x = 0; x < width; x++) {
                int i = base + x * 4;
                // Absolute gets leave the buffer position unchanged, and masking with 0xff turns
                // each signed byte into 0..255.
                int r = buffer.get(i) & 0xff;
                int g = buffer.get(i + 1) & 0xff;
                int b = buffer.get(i + 2) & 0xff;
                int alpha = buffer.get(i + 3) & 0xff;
                // Bitmap pixels are ARGB ints, so the RGBA bytes are reordered; bytes 10, 20, 30,
                // 255 become 0xFF0A141E.
                row[x] = alpha << 24 | r << 16 | g << 8 | b;
            }
            // One setPixels call per row reuses a single int array instead of one call per pixel.
            bitmap.setPixels(row, 0, width, 0, y, width, 1);
        }
        imageCount++;
    }

    /** Converts a YUV_420_888 image to an ARGB_8888 bitmap (BT.601 full range). */
    public static Bitmap convertYUVToBitmap(ImageProxy image) {
        int width = image.getWidth();
        int height = image.getHeight();
        MultiRoleWrapper[] planes = image.getPlanes();
        // Planes 0, 1 and 2 are read as Y, U and V in that order.
        ByteBuffer yBuf = planes[0].getBuffer2();
        ByteBuffer uBuf = planes[1].getBuffer2();
        ByteBuffer vBuf = planes[2].getBuffer2();
        int yRow = planes[0].getRowStride2();
        int yPixel = planes[0].getPixelStride2();
        // U and V are both indexed with the row and pixel strides of plane 1.
        int uvRow = planes[1].getRowStride2();
        int uvPixel = planes[1].getPixelStride2();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        int[] row = new int[width];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int lum = yBuf.get(y * yRow + x * yPixel) & 0xff;
                // Chroma covers 2x2 pixel blocks; for pixel (5, 3) with uvRow 8 and uvPixel 2 the
                // index is 1 * 8 + 2 * 2 = 12.
                int uvIndex = (y / 2) * uvRow + (x / 2) * uvPixel;
                int u = (uBuf.get(uvIndex) & 0xff) - 128;
                int v = (vBuf.get(uvIndex) & 0xff) - 128;
                // With lum 100, u 0 and v 50, r = round(170.1) = 170, g = round(64.29) = 64 and b
                // = 100.
                int r = clamp(Math.round(lum + 1.402f * v));
                int g = clamp(Math.round(lum - 0.344136f * u - 0.714136f * v));
                int b = clamp(Math.round(lum + 1.772f * u));
                row[x] = 0xff000000 | r << 16 | g << 8 | b;
            }
            bitmap.setPixels(row, 0, width, 0, y, width, 1);
        }
        imageCount++;
        return bitmap;
    }

    /**
     * The conversion can go below 0 or above 255, so each channel is pinned to 0..255 before
     * packing.
     */
    private static int clamp(int value) {
        return value < 0 ? 0 : Math.min(value, 255);
    }
}

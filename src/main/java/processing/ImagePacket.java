/*
 * Bundles an image with its metadata so that one value travels between processing steps. Every
 * field is final and set once in the constructor, which stores the given references as they are.
 */
package processing;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.impl.CameraCaptureResult;

import utils.ExifData;

/**
 * Image data with what processing needs about it: stands for CameraX's Packet.
 */
public final class ImagePacket {
    /**
     * data is untyped: it holds whatever form the image takes at that step, and readers must cast
     * it.
     */
    public final Object data;
    public final ExifData exif;
    public final int format;
    public final Size size;
    public final Rect cropRect;
    public final int rotationDegrees;
    /**
     * Maps sensor coordinates to buffer coordinates, which lets positions found in the buffer be
     * related back to the sensor.
     */
    public final Matrix sensorToBufferTransform;
    public final CameraCaptureResult captureResult;

    public ImagePacket(Object data, ExifData exif, int format, Size size, Rect cropRect, int rotationDegrees,
            Matrix sensorToBufferTransform, CameraCaptureResult captureResult) {
        this.data = data;
        this.exif = exif;
        this.format = format;
        this.size = size;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.sensorToBufferTransform = sensorToBufferTransform;
        this.captureResult = captureResult;
    }
}

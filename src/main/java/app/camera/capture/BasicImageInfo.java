/*
 * Carries one image's tag bundle, timestamp, rotation and sensor-to-buffer matrix as values fixed
 * at construction.
 */
package app.camera.capture;

import android.graphics.Matrix;

import androidx.camera.core.impl.TagBundle;
import utils.CaptureListener;

/**
 * Fixed metadata of one image: stands for CameraX's ImmutableImageInfo.
 */
public final class BasicImageInfo implements ImageInfo {
    public final TagBundle tags;
    public final long timestamp;
    public final int rotationDegrees;
    public final Matrix sensorToBufferTransform;

    public BasicImageInfo(TagBundle tags, long timestamp, int rotationDegrees, Matrix sensorToBufferTransform) {
        this.tags = tags;
        // When CaptureCallback builds this, timestamp and rotation come from CameraX's own
        // ImageInfo.
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
        this.sensorToBufferTransform = sensorToBufferTransform;
    }

    @Override
    public TagBundle getCaptureMetadata() {
        return tags;
    }

    /**
     * Registers nothing; calling it leaves this info unchanged.
     */
    @Override
    public void addCaptureListener(CaptureListener captureListener) {
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Always 0, regardless of the image these values came from.
     */
    @Override
    public int getFormat() {
        return 0;
    }

    @Override
    public int getRotationDegrees() {
        return rotationDegrees;
    }
}

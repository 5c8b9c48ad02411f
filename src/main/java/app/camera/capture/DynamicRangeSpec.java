/*
 * Wraps a CameraX dynamic range so the app can pass it around. SDR is one shared instance of the
 * standard range.
 */
package app.camera.capture;

import androidx.camera.core.DynamicRange;

/**
 * A dynamic range of a use case: stands for CameraX's DynamicRange and holds the real one.
 */
public final class DynamicRangeSpec {
    public static final DynamicRangeSpec SDR = new DynamicRangeSpec(DynamicRange.SDR);

    public final DynamicRange range;

    public DynamicRangeSpec(DynamicRange range) {
        this.range = range;
    }
}

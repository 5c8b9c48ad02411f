/*
 * Wraps a camera's characteristics and passes each key read straight through.
 */
package cameracompat;

import android.hardware.camera2.CameraCharacteristics;

/** camera2's CameraCharacteristicsCompat: a camera's characteristics, read by key. */
public final class CameraCharacteristicsCompat {
    private final CameraCharacteristics characteristics;

    public CameraCharacteristicsCompat(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public <T> T get(CameraCharacteristics.Key<T> key) {
        // Nothing is cached: each call asks the wrapped characteristics, which return null for a
        // key the camera does not report.
        return this.characteristics.get(key);
    }
}

package u;

import android.hardware.camera2.CameraCharacteristics;

/** camera2's CameraCharacteristicsCompat: a camera's characteristics, read by key. */
public final class o_2 {
    private final CameraCharacteristics characteristics;

    public o_2(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public <T> T a(CameraCharacteristics.Key<T> key) {
        return this.characteristics.get(key);
    }
}

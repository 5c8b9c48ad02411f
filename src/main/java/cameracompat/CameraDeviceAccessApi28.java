/*
 * Adds nothing to its parent; the separate type alone marks devices from API 28.
 */
package cameracompat;

import android.hardware.camera2.CameraDevice;

/** camera2's CameraDeviceCompat from API 28, where the device takes executors itself. */
public final class CameraDeviceAccessApi28 extends CameraDeviceAccess {
    public CameraDeviceAccessApi28(CameraDevice device, Object params) {
        super(device, params);
    }
}

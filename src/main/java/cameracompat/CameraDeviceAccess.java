/*
 * Holds a camera device together with an untyped params object, both fixed at construction.
 */
package cameracompat;

import android.hardware.camera2.CameraDevice;

/** camera2's CameraDeviceCompat before API 28: the device and the handler its callbacks use. */
public class CameraDeviceAccess {
    public final CameraDevice device;
    /**
     * Typed as Object, so users must cast it.
     */
    public final Object params;

    public CameraDeviceAccess(CameraDevice device, Object params) {
        this.device = device;
        this.params = params;
    }
}

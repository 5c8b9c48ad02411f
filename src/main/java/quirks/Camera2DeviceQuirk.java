package quirks;

import androidx.camera.core.impl.Quirk;

/** A camera2 device quirk, looked up in the device's quirks. */
public final class Camera2DeviceQuirk implements Quirk {
}

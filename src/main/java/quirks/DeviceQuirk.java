package quirks;

import androidx.camera.core.impl.Quirk;

/** A device quirk, looked up in the device's quirks. */
public final class DeviceQuirk implements Quirk {
}

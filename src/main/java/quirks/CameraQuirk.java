package quirks;

import androidx.camera.core.impl.Quirk;

/** A camera quirk of this device, looked up in the device's quirks. */
public final class CameraQuirk implements Quirk {
}

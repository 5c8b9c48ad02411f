/*
 * Marks a camera quirk and carries one untyped value, set once at construction.
 */
package quirks;

import androidx.camera.core.impl.Quirk;

/** A camera quirk that carries a value for the camera it applies to. */
public final class CameraValueQuirk implements Quirk {
    public final Object value;

    public CameraValueQuirk(Object value) {
        this.value = value;
    }
}

/*
 * Typed navigation arguments for the camera screen, holding one required captureType string.
 * fromBundle reads the value from a Bundle and rejects it when it is absent or null. Equality and
 * hashing depend only on that string.
 */
package app.camera.screen;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class FragCameraArgs implements NavArgs {
    public final String captureType;

    public FragCameraArgs(String type) {
        captureType = type;
    }

    /**
     * Throws IllegalArgumentException both when the key is missing and when it maps to null. Any
     * instance this method returns therefore has a non-null captureType.
     */
    public static final FragCameraArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(FragCameraArgs.class.getClassLoader());
        // containsKey separates a missing key from a key stored with a null value, and the two
        // cases get separate error messages.
        if (!bundle.containsKey("captureType")) {
            throw new IllegalArgumentException("Required argument \"captureType\" is missing and does not have an android:defaultValue");
        }
        String captureType = bundle.getString("captureType");
        if (captureType != null) {
            return new FragCameraArgs(captureType);
        }
        throw new IllegalArgumentException("Argument \"captureType\" is marked as non-null but was passed a null value.");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FragCameraArgs)) {
            return false;
        }
        return Intrinsics.areEqual(captureType, ((FragCameraArgs) other).captureType);
    }

    @Override
    public int hashCode() {
        return captureType.hashCode();
    }

    public String toString() {
        return "FragCameraArgs(captureType=" + captureType + ')';
    }
}

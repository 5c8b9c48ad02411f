package app.camera.capture2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class FragCameraArgs implements NavArgs {
    public final String captureType;

    public FragCameraArgs(String str) {
        captureType = str;
    }

    /**
     * Throws IllegalArgumentException when captureType is absent or null, so an instance built
     * from a bundle always has a non-null value.
     */
    public static final FragCameraArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(FragCameraArgs.class.getClassLoader());
        if (!bundle.containsKey("captureType")) {
            throw new IllegalArgumentException("Required argument \"captureType\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("captureType");
        if (string != null) {
            return new FragCameraArgs(string);
        }
        throw new IllegalArgumentException("Argument \"captureType\" is marked as non-null but was passed a null value.");
    }

    /**
     * Equality and hash rely on captureType alone.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FragCameraArgs)) {
            return false;
        }
        return Intrinsics.areEqual(captureType, ((FragCameraArgs) obj).captureType);
    }

    @Override
    public int hashCode() {
        return captureType.hashCode();
    }

    public String toString() {
        // Produces, for example, FragCameraArgs(captureType=photo).
        return "FragCameraArgs(captureType=" + captureType + ')';
    }
}

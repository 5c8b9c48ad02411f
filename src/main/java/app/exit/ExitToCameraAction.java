/*
 * Navigation action for the exit-to-camera route. getActionId supplies the destination id, and
 * createArguments packs the fixed capture type into a new Bundle under the key "captureType".
 * Equality and hash code depend only on that capture type, so any two instances compare equal.
 */
package app.exit;

import android.os.Bundle;

import app.navigation.NavigationAction;

import kotlin.jvm.internal.Intrinsics;

import com.dorbetix.locationonphoto.geotag.mapcamera.R;

public final class ExitToCameraAction implements NavigationAction {

    public final String captureType = "image";

    @Override
    public final int getActionId() {
        return R.id.fragExitToCamera;
    }

    @Override
    public final Bundle createArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("captureType", this.captureType);
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExitToCameraAction) || !Intrinsics.areEqual(this.captureType, ((ExitToCameraAction) obj).captureType)) {
            return false;
        }
        return true;
    }

    /**
     * This matches equals, which also compares only captureType.
     */
    public final int hashCode() {
        return this.captureType.hashCode();
    }

    public final String toString() {
        return "ActionFragExitToFragCamera(captureType=" + this.captureType + ')';
    }
}

/*
 * Navigation directions from the home screen to the camera, carrying a single capture type string
 * as the destination's argument. Two instances are equal when their capture types are equal.
 */
package app.home.actions;

import com.dorbetix.locationonphoto.geotag.mapcamera.R;
import android.os.Bundle;


import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class HomeToCameraAction implements NavDirections {
    public final String captureType;

    public HomeToCameraAction(String captureType) {
        this.captureType = captureType;
    }

    @Override
    public final int getActionId() {
        return R.id.homeToCamera;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A fresh Bundle is built on each call, with the capture type stored under the key
        // "captureType".
        bundle.putString("captureType", this.captureType);
        return bundle;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HomeToCameraAction)) {
            return false;
        }
        HomeToCameraAction homeToCameraAction = (HomeToCameraAction)object;
        // areEqual treats two null capture types as equal.
        return Intrinsics.areEqual(this.captureType, homeToCameraAction.captureType);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on captureType directly, so this requires a non-null capture type.
        return this.captureType.hashCode();
    }

    @Override
    public final String toString() {
        return "HomeToCamera(captureType=" + this.captureType + ')';
    }
}

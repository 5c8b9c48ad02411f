/*
 * Navigation directions from the camera screen to the media preview screen. The action id selects
 * the navigation-graph action, and getArguments packs the media path into a new Bundle under the
 * key media_path, where the destination reads it back. Equality and hashing compare only the path,
 * so two instances with the same path are interchangeable.
 */
package app.camera.screen;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dorbetix.locationonphoto.geotag.mapcamera.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionFragCameraToFragMediaPreview implements NavDirections {
    public final String mediaPath;

    public ActionFragCameraToFragMediaPreview(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    @Override
    public int getActionId() {
        return R.id.action_fragCamera_to_fragMediaPreview;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("media_path", mediaPath);
        return bundle;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionFragCameraToFragMediaPreview)) {
            return false;
        }
        return Intrinsics.areEqual(mediaPath, ((ActionFragCameraToFragMediaPreview) other).mediaPath);
    }

    @Override
    public int hashCode() {
        return mediaPath.hashCode();
    }

    public String toString() {
        return "ActionFragCameraToFragMediaPreview(mediaPath=" + mediaPath + ')';
    }
}

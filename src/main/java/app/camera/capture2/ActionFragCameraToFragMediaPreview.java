package app.camera.capture2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dorbetix.locationonphoto.geotag.mapcamera.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation action to the media preview, carrying mediaPath as its only argument.
 */
public final class ActionFragCameraToFragMediaPreview implements NavDirections {
    public final String mediaPath;

    public ActionFragCameraToFragMediaPreview(String str) {
        this.mediaPath = str;
    }

    @Override
    public int getActionId() {
        return R.id.action_fragCamera_to_fragMediaPreview;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The destination receives the path under the key "media_path", not "mediaPath".
        bundle.putString("media_path", mediaPath);
        return bundle;
    }

    /**
     * Equality and hash depend on mediaPath alone.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionFragCameraToFragMediaPreview)) {
            return false;
        }
        return Intrinsics.areEqual(mediaPath, ((ActionFragCameraToFragMediaPreview) obj).mediaPath);
    }

    @Override
    public int hashCode() {
        return mediaPath.hashCode();
    }

    public String toString() {
        return "ActionFragCameraToFragMediaPreview(mediaPath=" + mediaPath + ')';
    }
}

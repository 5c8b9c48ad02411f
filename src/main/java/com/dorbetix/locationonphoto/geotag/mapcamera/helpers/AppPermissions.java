/*
 * Picks permission lists by API level when the class loads, and checks them against what the
 * activity holds. From API 33, media reads use READ_MEDIA_IMAGES and READ_MEDIA_VIDEO; earlier
 * versions use READ_EXTERNAL_STORAGE. REQUIRED_PERMISSIONS adds camera and fine location to those.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera.helpers;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/**
 * The permissions the camera needs, and the media ones the gallery reads with, for this API level;
 * and the check the camera buttons rest on.
 */
public final class AppPermissions {
    public static final String[] MEDIA_PERMISSIONS = Build.VERSION.SDK_INT >= 33
            ? new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"}
            : new String[]{"android.permission.READ_EXTERNAL_STORAGE"};

    public static final String[] REQUIRED_PERMISSIONS = Build.VERSION.SDK_INT >= 33
            ? new String[]{"android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"}
            : new String[]{"android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_EXTERNAL_STORAGE"};

    private AppPermissions() {
    }

    /** Every permission the camera needs is held. */
    public static boolean isAccessGranted(Activity activity) {
        // A null activity counts as not granted.
        if (activity == null) return false;
        for (String permission : REQUIRED_PERMISSIONS) {
            // One denied entry is enough for false: on API 33 with camera and location granted but
            // READ_MEDIA_VIDEO denied, the result is false.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }
}

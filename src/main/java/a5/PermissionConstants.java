package a5;

import android.os.Build;

/** The permissions the camera needs, and the media ones the gallery reads with, for this API level. */
public final class PermissionConstants {
    public static final String[] MEDIA_PERMISSIONS = Build.VERSION.SDK_INT >= 33
            ? new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"}
            : new String[]{"android.permission.READ_EXTERNAL_STORAGE"};

    public static final String[] REQUIRED_PERMISSIONS = Build.VERSION.SDK_INT >= 33
            ? new String[]{"android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"}
            : new String[]{"android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_EXTERNAL_STORAGE"};

    public static final String[] requiredPermissions = REQUIRED_PERMISSIONS;

    private PermissionConstants() {
    }
}

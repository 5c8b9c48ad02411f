/*
 * Reacts to the results of the home fragment's activity and permission launchers, with the
 * constructor's type choosing how the raw output is read. Types 1 and 2 receive a map from
 * permission name to a granted flag. They reduce it to one all-granted flag over either the media
 * or the required permission set, then load media or show a permission dialog. Type 0 and every
 * other type receive an ActivityResult: type 0 reloads the media list, and the rest only log and
 * check permissions. Because output is cast by type, each instance must be registered with a
 * launcher whose contract yields that shape, or a ClassCastException follows.
 */
package app.home.actions;

import android.os.Build;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentActivity;

import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.home.FragHome;

import java.util.Map;
import java.util.Set;

import kotlin.collections.ArraysKt;

import com.dorbetix.locationonphoto.geotag.mapcamera.helpers.AppPermissions;

import app.location.LocationPermissions;

import kotlin.jvm.internal.Intrinsics;

public final class HomePermissionResultHandler implements ActivityResultCallback<Object> {
    /**
     * 0 and any value other than 1 or 2 expect an ActivityResult; 1 and 2 expect a Map of String
     * to Boolean.
     */
    public final int type;
    public final FragHome home;

    public HomePermissionResultHandler(FragHome home, int type) {
        this.type = type;
        this.home = home;
    }

    @Override
    public final void onActivityResult(Object output) {
        switch (this.type) {
            // Reached for any type except 0, 1 and 2. A null activity skips the toast, so nothing
            // visible happens.
            default: {
                ActivityResult result = (ActivityResult) output;
                FragHome fragHome = this.home;
                Intrinsics.checkNotNullParameter(fragHome, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                Log.d("testing_permission", String.valueOf(result));
                FragmentActivity activity = fragHome.getActivity();
                if (activity != null && !fragHome.hasPermissions(activity)) {
                    fragHome.showToast("Permissions required");
                }
                return;
            }
            case 0: {
                ActivityResult result = (ActivityResult) output;
                FragHome fragHome = this.home;
                Intrinsics.checkNotNullParameter(fragHome, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                fragHome.loadMediaList();
                return;
            }
            case 1: {
                Map map = (Map)output;
                FragHome fragHome = this.home;
                Intrinsics.checkNotNullParameter(fragHome, "this$0");
                Intrinsics.checkNotNullParameter(map, "permissions");
                // Starts at 1 and drops to 0 once any media-permission entry is false; it never
                // returns to 1. Keys outside MEDIA_PERMISSIONS are skipped, so an empty map keeps
                // 1 and loads media.
                int granted = 1;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    if (!ArraysKt.contains(AppPermissions.MEDIA_PERMISSIONS, entry.getKey())) continue;
                    // Unboxing the value throws NullPointerException if a map value is null.
                    granted = ((Boolean)entry.getValue()).booleanValue() ? granted : 0;
                }
                if (granted == 0) {
                    // On API 33 and above, the media permissions are checked; below it, the
                    // storage pair is checked. The dialog opens only when neither permission of
                    // the pair wants a rationale, and otherwise nothing happens.
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (!fragHome.shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_VIDEO") && !fragHome.shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES")) {
                            fragHome.showPermissionDialog(false);
                        }
                    } else if (!fragHome.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE") && !fragHome.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                        fragHome.showPermissionDialog(false);
                    }
                } else {
                    fragHome.loadMediaList();
                }
                return;
            }
            // Type 2 leaves the switch and runs the required-permission check below.
            case 2:
        }
        Map map = (Map)output;
        FragHome fragHome = this.home;
        Intrinsics.checkNotNullParameter(fragHome, "this$0");
        Intrinsics.checkNotNullParameter(map, "permissions");
        // Same reduction over REQUIRED_PERMISSIONS: one false entry among them gives 0; unrelated
        // keys are logged but ignored.
        int granted = 1;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Log.d("testing_permissions", (String)entry.getKey() + ' ' + ((Boolean)entry.getValue()).booleanValue());
            if (!ArraysKt.contains(AppPermissions.REQUIRED_PERMISSIONS, entry.getKey())) continue;
            granted = ((Boolean)entry.getValue()).booleanValue() ? granted : 0;
        }
        // The checks run in order: fine location, then camera, then the storage pair. The dialog
        // appears unless location and camera both want a rationale and at least one storage
        // permission does too.
        if (granted == 0) {
            if (!fragHome.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
                fragHome.showPermissionDialog(false);
            } else if (!fragHome.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                fragHome.showPermissionDialog(false);
            } else if (!fragHome.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE") && !fragHome.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                fragHome.showPermissionDialog(false);
            }
        } else if (!LocationPermissions.isLocationEnabled(fragHome.getActivity())) {
            fragHome.showPermissionDialog(true);
        }
    }
}

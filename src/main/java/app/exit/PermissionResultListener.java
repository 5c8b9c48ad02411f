/*
 * Activity result callback for FragExit that serves two launches. kind 0 expects a map from
 * permission names to grant flags, as a multiple-permissions request produces. Any other kind
 * expects an ActivityResult, which arrives when the user returns from the settings screen. Both
 * paths end in one of two ways: they show a dialog or toast, or they queue navigation to the
 * camera through launchWhenStarted, so the move happens only once the fragment is started.
 */
package app.exit;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentActivity;

import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.exit.FragExit;

import app.lifecycle.DeferredAction;

import app.location.LocationPermissions;

import java.util.Map;
import java.util.Set;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import com.dorbetix.locationonphoto.geotag.mapcamera.helpers.AppPermissions;
import com.dorbetix.locationonphoto.geotag.mapcamera.R;

import androidx.activity.result.ActivityResultCallback;

public final class PermissionResultListener implements ActivityResultCallback<Object> {
    public final int kind;
    public final FragExit fragment;

    public PermissionResultListener(FragExit fragExit, int kind) {
        this.kind = kind;
        this.fragment = fragExit;
    }

    @Override
    public final void onActivityResult(Object output) {
        switch (this.kind) {
            case 0:
                Map map = (Map) output;
                FragExit fragExit = this.fragment;
                Intrinsics.checkNotNullParameter(fragExit, "this$0");
                Intrinsics.checkNotNullParameter(map, "permissions");
                // Cleared as soon as one of the required permissions was denied
                int allRequiredGranted = 1;
                // Every entry is logged. Only a denial of a permission listed in
                // AppPermissions.REQUIRED_PERMISSIONS clears the flag, so a denied optional
                // permission does not block navigation, and an empty map leaves the flag set.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Log.d("testing_permissions", ((String) entry.getKey()) + ' ' + ((Boolean) entry.getValue()).booleanValue());
                    if (ArraysKt.contains(AppPermissions.REQUIRED_PERMISSIONS, entry.getKey()) && !((Boolean) entry.getValue()).booleanValue()) {
                        allRequiredGranted = 0;
                    }
                }
                // After a denial, shouldShowRequestPermissionRationale returning false triggers
                // the settings dialog. The checks run in order: fine location, then camera, then
                // storage. For storage, both storage permissions must lack a rationale. If every
                // check finds a rationale, nothing is shown.
                if (allRequiredGranted == 0) {
                    if (!fragExit.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
                        fragExit.showPermissionDialog(false);
                        return;
                    } else if (!fragExit.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                        fragExit.showPermissionDialog(false);
                        return;
                    } else if (!fragExit.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE") && !fragExit.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                        fragExit.showPermissionDialog(false);
                        return;
                    } else {
                        return;
                    }
                } else if (!LocationPermissions.isLocationEnabled(fragExit.getActivity())) {
                    fragExit.isActive = false;
                    fragExit.showPermissionDialog(true);
                    return;
                } else {
                    fragExit.launchWhenStarted(new DeferredAction(fragExit, R.id.fragExit, new ExitToCameraAction()));
                    return;
                }
            default:
                ActivityResult result = (ActivityResult) output;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                Log.d("testing_permission", String.valueOf(result));
                // A detached fragment has no activity, and in that case the result is only logged.
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    if (fragment.hasPermissions(activity)) {
                        // isActive is cleared in the kind 0 branch when location was off. While it
                        // stays false, coming back from settings with the permissions held does
                        // not navigate.
                        if (fragment.isActive) {
                            fragment.launchWhenStarted(new DeferredAction(fragment, R.id.fragExit, new ExitToCameraAction()));
                        }
                    } else {
                        fragment.showToast("Permissions required");
                        return;
                    }
                }
                return;
        }
    }
}

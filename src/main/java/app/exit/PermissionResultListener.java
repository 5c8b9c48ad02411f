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

import androidx.activity.result.ActivityResultCallback;

/**
 * The class serves two results, picked by kind. Kind 0 handles a permission map. Any other kind
 * handles an activity result.
 */
public final class PermissionResultListener implements ActivityResultCallback<Object> {
    public final int kind;
    public final FragExit fragment;

    public PermissionResultListener(FragExit fragExit, int i) {
        this.kind = i;
        this.fragment = fragExit;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                Map map = (Map) obj;
                FragExit fragExit = this.fragment;
                Intrinsics.checkNotNullParameter(fragExit, "this$0");
                Intrinsics.checkNotNullParameter(map, "permissions");
                // Cleared as soon as one of the required permissions was denied
                int i = 1;
                // Every entry is logged, but only a denied key in REQUIRED_PERMISSIONS clears the
                // flag. An empty map leaves it set.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Log.d("testing_permissions", ((String) entry.getKey()) + ' ' + ((Boolean) entry.getValue()).booleanValue());
                    if (ArraysKt.contains(AppPermissions.REQUIRED_PERMISSIONS, entry.getKey()) && !((Boolean) entry.getValue()).booleanValue()) {
                        i = 0;
                    }
                }
                if (i == 0) {
                    // The dialog shows for the first permission the system will no longer explain.
                    // Storage counts only when neither read nor write would get a rationale. If
                    // all would, nothing is shown.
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
                    // Clearing isActive stops the activity-result path from navigating when the
                    // user comes back.
                    fragExit.isActive = false;
                    fragExit.showPermissionDialog(true);
                    return;
                } else {
                    fragExit.launchWhenStarted(new DeferredAction(fragExit, 2131362175, new ExitToCameraAction()));
                    return;
                }
            default:
                ActivityResult result = (ActivityResult) obj;
                FragExit fragExit2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragExit2, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                Log.d("testing_permission", String.valueOf(result));
                FragmentActivity activity = fragExit2.getActivity();
                // With no activity attached, the result is dropped without feedback.
                if (activity != null) {
                    if (fragExit2.hasPermissions(activity)) {
                        // Permissions alone are not enough; navigation also needs isActive to be
                        // set.
                        if (fragExit2.isActive) {
                            fragExit2.launchWhenStarted(new DeferredAction(fragExit2, 2131362175, new ExitToCameraAction()));
                        }
                    } else {
                        fragExit2.showToast("Permissions required");
                        return;
                    }
                }
                return;
        }
    }
}

/*
 * Receives activity results for the permissions screen and always refreshes its icons first. For a
 * permission request, it then checks each denied permission for a refusal that only the settings
 * page can undo.
 */
package permissionui;

import androidx.activity.result.ActivityResultCallback;

import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.permissions.FragPermissions;

import java.util.Map;

/**
 * Kind 0: the answer to a permission request; the icons are refreshed, and a refusal the system
 * will no longer explain offers the settings dialog. Kind 1: the return from the app's settings
 * page; the icons are refreshed.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Object> {
    public final FragPermissions fragment;
    public final int kind;

    public PermissionResultCallback(FragPermissions fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        // A result that arrives after the fragment has left its activity is ignored, because
        // refreshing the icons and showing a dialog both need the activity.
        if (fragment.getActivity() == null) return;
        fragment.refreshPermissionIcons();
        if (kind != 0) return;
        // Kind 0 expects a map from permission name to granted flag; any other result type throws
        // ClassCastException.
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) result).entrySet()) {
            // A denied permission with no rationale left means the system will not ask again, so
            // only the settings page can grant it.
            if (!((Boolean) entry.getValue()) && !fragment.shouldShowRequestPermissionRationale((String) entry.getKey())) {
                FragPermissions.showSettingsDialog(fragment);
                // One dialog is enough, so the loop stops at the first such permission.
                return;
            }
        }
    }
}

/*
 * Dialog click listener that sends the user from one of three fragments to system settings. kind
 * chooses the fragment type that the stored fragment is cast to: 0 for FragExit, 1 for FragHome,
 * and anything else for FragPermissions. openLocationSettings then chooses between two targets.
 * One starts the location settings screen directly. The other launches this app's details screen
 * through the fragment's settingsLauncher, so the result goes to the callback that launcher was
 * registered with.
 */
package app.exit;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.exit.FragExit;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.home.FragHome;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.permissions.FragPermissions;

import app.lifecycle.BindingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OpenSettingsListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final BindingFragment fragment;
    public final boolean openLocationSettings;

    /**
     * kind must match the real type of bindingFragment. A mismatch shows up only on click, as a
     * ClassCastException from the cast in onClick.
     */
    public OpenSettingsListener(BindingFragment bindingFragment, boolean openLocationSettings, int kind) {
        this.kind = kind;
        this.fragment = bindingFragment;
        this.openLocationSettings = openLocationSettings;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        String packageName;
        switch (this.kind) {
            case 0:
                FragExit fragExit = (FragExit) this.fragment;
                Intrinsics.checkNotNullParameter(fragExit, "this$0");
                if (this.openLocationSettings) {
                    // Any exception from starting the location settings activity, such as no
                    // activity handling the action, is swallowed, and the click then does nothing
                    // more.
                    try {
                        fragExit.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } else {
                    // The data Uri takes the form package:<name>, for example
                    // package:com.example.app, which points the details screen at this app.
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Context context = fragExit.getActivity();
                    if (context != null) {
                        packageName = context.getPackageName();
                    } else {
                        // When the fragment is detached, getActivity returns null and the Uri is
                        // built with a null package part.
                        packageName = null;
                    }
                    intent.setData(Uri.fromParts("package", packageName, null));
                    // Launching through settingsLauncher instead of startActivity lets the
                    // fragment receive a result when the user comes back from settings.
                    fragExit.settingsLauncher.launch(intent);
                    return;
                }
            case 1:
                FragHome fragHome = (FragHome) this.fragment;
                Intrinsics.checkNotNullParameter(fragHome, "this$0");
                if (this.openLocationSettings) {
                    try {
                        fragHome.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } else {
                    // Same flow as kind 0, routed through settingsLauncher.
                    Intent homeIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Context homeContext = fragHome.getActivity();
                    homeIntent.setData(Uri.fromParts("package", homeContext != null ? homeContext.getPackageName() : null, null));
                    fragHome.settingsLauncher.launch(homeIntent);
                    return;
                }
            default:
                // The default branch covers every kind other than 0 and 1.
                FragPermissions fragPermissions = (FragPermissions) this.fragment;
                Intrinsics.checkNotNullParameter(fragPermissions, "this$0");
                if (this.openLocationSettings) {
                    try {
                        fragPermissions.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } else {
                    // Same flow as kind 0, routed through settingsLauncher.
                    Intent permissionsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Context permissionsContext = fragPermissions.getActivity();
                    permissionsIntent.setData(Uri.fromParts("package", permissionsContext != null ? permissionsContext.getPackageName() : null, null));
                    fragPermissions.settingsLauncher.launch(permissionsIntent);
                    return;
                }
        }
    }
}

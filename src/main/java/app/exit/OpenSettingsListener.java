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

/**
 * Kind picks the fragment type: 0 for FragExit, 1 for FragHome, anything else for FragPermissions.
 * A fragment of another type fails the cast with ClassCastException.
 */
public final class OpenSettingsListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final BindingFragment fragment;
    public final boolean openLocationSettings;

    public OpenSettingsListener(BindingFragment bindingFragment, boolean z, int i) {
        this.kind = i;
        this.fragment = bindingFragment;
        this.openLocationSettings = z;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        String packageName;
        switch (this.kind) {
            case 0:
                FragExit fragExit = (FragExit) this.fragment;
                Intrinsics.checkNotNullParameter(fragExit, "this$0");
                // Location settings open with a plain startActivity, so no result comes back. Any
                // failure to start, such as no activity for the action, is swallowed.
                if (this.openLocationSettings) {
                    try {
                        fragExit.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } else {
                    // Otherwise the app details page opens through the fragment's launcher, so the
                    // fragment gets a result when the user returns.
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Context context2 = fragExit.getActivity();
                    // When the fragment is detached, the package part is null.
                    if (context2 != null) {
                        packageName = context2.getPackageName();
                    } else {
                        packageName = null;
                    }
                    intent.setData(Uri.fromParts("package", packageName, null));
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
                    } catch (Exception ignored2) {
                        return;
                    }
                } else {
                    // Same flow as kind 0, routed through settingsLauncher.
                    Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Context context3 = fragHome.getActivity();
                    intent2.setData(Uri.fromParts("package", context3 != null ? context3.getPackageName() : null, null));
                    fragHome.settingsLauncher.launch(intent2);
                    return;
                }
            default:
                FragPermissions fragPermissions = (FragPermissions) this.fragment;
                Intrinsics.checkNotNullParameter(fragPermissions, "this$0");
                if (this.openLocationSettings) {
                    try {
                        fragPermissions.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                        return;
                    } catch (Exception ignored3) {
                        return;
                    }
                } else {
                    // Same flow as kind 0, routed through settingsLauncher.
                    Intent intent3 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Context context4 = fragPermissions.getActivity();
                    intent3.setData(Uri.fromParts("package", context4 != null ? context4.getPackageName() : null, null));
                    fragPermissions.settingsLauncher.launch(intent3);
                    return;
                }
        }
    }
}

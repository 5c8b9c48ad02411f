/*
 * Handles the home screen's tap actions in one zero-argument function, where the integer type
 * chosen at construction picks the behaviour when invoke runs. Types 0, 1 and 2 follow the same
 * gate in order: the host activity, then camera availability, then permissions. They then either
 * launch the fragment's permission request or start a pending capture tagged "image", "video" or
 * "qrCode". Type 3 records stamp-template directions on the fragment before the interstitial step,
 * and any other type navigates to the media screen. The fragment supplies all state used here: its
 * view model, launcher, pendingAction field and navigation helpers.
 */
package app.home.actions;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.fragment.app.FragmentActivity;

import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.home.FragHome;

import kotlin.Unit;

import com.dorbetix.locationonphoto.geotag.mapcamera.helpers.AppPermissions;
import com.dorbetix.locationonphoto.geotag.mapcamera.R;

import app.location.LocationPermissions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Click actions for FragHome, chosen by type. Every path returns Unit.INSTANCE. A null activity makes
 * types 0 to 2 do nothing.
 */
public final class HomeClickAction extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke: 0 image, 1 video, 2 QR code, 3 stamp templates, and any other
     * value, such as 4 or -1, the media screen.
     */
    public final int type;
    public final FragHome home;

    public HomeClickAction(FragHome home, int type) {
        // Passing 0 to Lambda declares arity zero, which matches Function0 taking no arguments.
        super(0);
        this.type = type;
        this.home = home;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 2: {
                FragHome fragHome = this.home;
                FragmentActivity activity = fragHome.getActivity();
                if (activity != null) {
                    // When the camera is unavailable, the user only sees a toast and neither
                    // permissions nor capture are touched.
                    if (fragHome.getViewModel().getCameraState().isAvailable()) {
                        if (!fragHome.hasPermissions(activity)) {
                            // The same REQUIRED_PERMISSIONS array is requested for every capture
                            // type, so its result reaches one shared handler.
                            fragHome.permissionsLauncher.launch(AppPermissions.REQUIRED_PERMISSIONS);
                        } else {
                            FragHome.startPendingAction(fragHome, "qrCode");
                        }
                    } else {
                        String message = fragHome.getString(R.string.camera_not_available);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        fragHome.showToast(message);
                    }
                }
                return Unit.INSTANCE;
            }
            case 0: {
                FragHome fragHome = this.home;
                FragmentActivity activity = fragHome.getActivity();
                if (activity != null) {
                    if (fragHome.getViewModel().getCameraState().isAvailable()) {
                        // Image capture adds a second condition: location services must also be
                        // on. If permissions are granted but location is off, the permission
                        // request is launched again instead of starting capture.
                        if (!fragHome.hasPermissions(activity) || !LocationPermissions.isLocationEnabled(fragHome.getActivity())) {
                           fragHome.permissionsLauncher.launch(AppPermissions.REQUIRED_PERMISSIONS);
                        } else {
                            FragHome.startPendingAction(fragHome, "image");
                        }
                    } else {
                        String message = fragHome.getString(R.string.camera_not_available);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        // showToast receives the localized text; checkNotNullExpressionValue
                        // throws before this call if getString returned null.
                        fragHome.showToast(message);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                FragHome fragHome = this.home;
                FragmentActivity activity = fragHome.getActivity();
                if (activity != null) {
                    if (fragHome.getViewModel().getCameraState().isAvailable()) {
                        if (!fragHome.hasPermissions(activity)) {
                            fragHome.permissionsLauncher.launch(AppPermissions.REQUIRED_PERMISSIONS);
                        } else {
                            FragHome.startPendingAction(fragHome, "video");
                        }
                    } else {
                        String message = fragHome.getString(R.string.camera_not_available);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        fragHome.showToast(message);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_fragHome_to_fragStampTemplates);
                FragHome fragHome = this.home;
                // The directions are stored before the call, so pendingAction already holds them
                // while showInterstitialOrNavigate runs.
                fragHome.pendingAction = directions;
                fragHome.showInterstitialOrNavigate(directions);
                return Unit.INSTANCE;
            }
            // Unlike the cases above, the default falls out of the switch to the media navigation
            // below.
            default:
        }
        ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_fragHome_to_fragMedia);
        // Unlike type 3, this path does not touch pendingAction; navigateTo is given the home
        // screen id together with the directions.
        home.navigateTo(R.id.homeScreen, directions);
        return Unit.INSTANCE;
    }
}

package g7;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import a5.PermissionConstants;

/**
 * App-wide ad placement settings (utils.AdConfig: homeAdType, exitNativeAdType,
 * interstitialSwitch, interstitialInterval) and the permission check the camera buttons rest on.
 */
public final class AppGlobals extends utils.AdConfig {
    private AppGlobals() {
    }

    /** Every permission the camera needs is held. */
    public static boolean isAccessGranted(Activity activity) {
        if (activity == null) return false;
        for (String permission : PermissionConstants.REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission((Context) activity, permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }
}

/*
 * Two static checks that callers run before reading the location. They are independent: a granted
 * permission says nothing about the setting, and the setting says nothing about the permission.
 */
package app.location;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

/** Whether the app may read the location, and whether the device's location is switched on. */
public final class LocationPermissions {
    private LocationPermissions() {
    }

    /** Fine or coarse location granted. A null context (a detached screen) has neither. */
    public static boolean hasLocationPermission(Context context) {
        if (context == null) {
            return false;
        }
        // Either grant is enough, so coarse-only access counts as permission; of the two results
        // checkSelfPermission can return, only PERMISSION_GRANTED counts.
        return ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED;
    }

    /** The device's location setting is on. */
    public static boolean isLocationEnabled(Context context) {
        if (context == null) {
            return false;
        }
        // A missing LocationManager gives false rather than throwing, and LocationManagerCompat
        // gives the answer across API levels.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager);
    }
}

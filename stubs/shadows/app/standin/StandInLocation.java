// STAND-IN for Google Play services' fused location provider (play-services-location). Under
// Robolectric its client fails every Task, as there is no Play services. This Robolectric shadow of
// LocationServices (registered in src/test/resources/robolectric.properties) answers the app's
// LocationServices.getFusedLocationProviderClient with a stand-in client, which reads the
// device's own location source instead: Robolectric's LocationManager, which a run or test
// feeds (ShadowLocationManager: setLastKnownLocation, simulateLocation): the last location is the
// newest of the GPS, network and fused providers' last known ones (null when there is none, as the
// fused provider answers without a fix). The other calls answer at once with nothing.
package app.standin;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(LocationServices.class)
public class StandInLocation {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.FUSED_PROVIDER};

    /** What LocationServices.getFusedLocationProviderClient(activity) gives on a device. */
    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        Context app = activity.getApplicationContext();
        return Proxies.of(FusedLocationProviderClient.class, "StandInLocation client", (proxy, method, args) -> {
            switch (method.getName()) {
                case "getLastLocation":
                    try {
                        return Tasks.forResult(lastKnownLocation(app));
                    } catch (SecurityException e) {
                        return Tasks.forException(e);
                    }
                default:
                    // No location update is ever delivered: requestLocationUpdates and the other
                    // Task calls answer a done Task with a null result, so getCurrentLocation
                    // gives null even when a last known location exists.
                    return Task.class.isAssignableFrom(method.getReturnType()) ? Tasks.forResult(null) : null;
            }
        });
    }

    /** The newest last-known location of the device's providers, or null. */
    private static Location lastKnownLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : PROVIDERS) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }
}

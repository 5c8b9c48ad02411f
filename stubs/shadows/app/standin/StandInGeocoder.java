// STAND-IN for the geocoding server behind android.location.Geocoder (on a device the Geocoder asks
// a server for a position's addresses). Robolectric's own Geocoder shadow keeps its answer per
// Geocoder, and the app makes a new Geocoder for each lookup, so the app would never get one. This
// Robolectric shadow of Geocoder (registered in src/test/resources/robolectric.properties) answers
// every Geocoder with the addresses that a run or test has set for a position with setAddresses,
// and with no address for any other position.
package app.standin;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(Geocoder.class)
public class StandInGeocoder {
    private static final Map<String, List<Address>> PLACES = new HashMap<>();

    /** The addresses the server knows at this position (what getFromLocation answers there). */
    public static void setAddresses(double latitude, double longitude, Address... addresses) {
        PLACES.put(latitude + "," + longitude, Arrays.asList(addresses));
    }

    @Resetter
    public static void reset() {
        PLACES.clear();
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        // A position matches only by its exact coordinates, and latitude and longitude go
        // unchecked, where Geocoder throws IllegalArgumentException when they are out of range.
        List<Address> known = PLACES.getOrDefault(latitude + "," + longitude, new ArrayList<>());
        return new ArrayList<>(known.subList(0, Math.min(maxResults, known.size())));
    }
}

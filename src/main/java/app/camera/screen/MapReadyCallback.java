/*
 * Map-ready callback shared by two fragments and selected by id: id 0 serves LocationFragment, and
 * any other id serves FragMap. Each branch stores the ready map where that fragment's location
 * code reads it, then starts a location step. The LocationFragment branch publishes the map to a
 * static field read by LocationUpdateHandler and calls updateCurrentLocation(true). The other
 * branch repeats the permission and location-services checks itself and, when both pass, posts a
 * main-thread task half a second later.
 */
package app.camera.screen;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.map.FragMap;

import app.location.LocationPermissions;
import com.dorbetix.locationonphoto.geotag.mapcamera.helpers.MediaQuery;

public final class MapReadyCallback implements OnMapReadyCallback {
    public final int id;
    public final Fragment fragment;

    public MapReadyCallback(Fragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        // Each branch casts the fragment, which throws ClassCastException if the id does not match
        // the fragment type passed in.
        switch (this.id) {
            case 0: {
                LocationFragment locationFragment = (LocationFragment) this.fragment;
                Intrinsics.checkNotNullParameter(locationFragment, "this$0");
                Intrinsics.checkNotNullParameter(googleMap, "googleMap");
                // The map is held in a static field, so it outlives this fragment instance and is
                // read by LocationUpdateHandler without a fragment reference.
                MediaQuery.googleMap = googleMap;
                Log.d("testing_address", "mapReadyCallbacks");
                locationFragment.updateCurrentLocation(true);
                return;
            }
            default: {
                FragMap fragMap = (FragMap) this.fragment;
                Intrinsics.checkNotNullParameter(fragMap, "this$0");
                Intrinsics.checkNotNullParameter(googleMap, "googleMap");
                fragMap.googleMap = googleMap;
                FragmentActivity activity = fragMap.getActivity();
                if (activity != null) {
                    FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity);
                    Intrinsics.checkNotNullExpressionValue(fusedLocationProviderClient, "getFusedLocationProviderClient(...)");
                    fragMap.locationClient = fusedLocationProviderClient;
                    if (!LocationPermissions.hasLocationPermission(activity)) {
                        // The request goes through the activity, so the permission result is
                        // delivered to the activity rather than to this fragment.
                        activity.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 3);
                        return;
                    } else if (LocationPermissions.isLocationEnabled(activity)) {
                        // Runs on the main looper after 500 ms, and the task receives both the
                        // activity and the map fragment.
                        new Handler(Looper.getMainLooper())
                                .postDelayed(new app.tasks.MainThreadTask(26, activity, fragMap), 500L);
                        return;
                    } else {
                        try {
                            // With location services off the user is sent to system settings; if
                            // that screen cannot be opened, the error is ignored.
                            activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                            return;
                        } catch (Exception unused) {
                            return;
                        }
                    }
                } else {
                    return;
                }
            }
        }
    }
}

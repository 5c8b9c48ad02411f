/*
 * Success handler for the last-location task. Given a non-null Location, it launches a task that
 * looks up the address and writes latitude, longitude and whole-metre altitude into the fragment's
 * views. When moveCamera is set, it also sets the stored map's type, places a marker and centers
 * on the point. A null location, which the fused client returns when it has no cached fix, leaves
 * everything untouched. The address lookup is launched separately and completes independently of
 * the coordinate updates.
 */
package app.camera.screen;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import app.analytics.AnalyticsLogger;
import app.crashreport.StringBuilderHelper;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.melreza.ObjectRef;

import android.location.Location;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

import com.dorbetix.locationonphoto.geotag.mapcamera.helpers.MediaQuery;

public final class LocationUpdateHandler extends Lambda implements Function1 {
    public final LocationFragment fragment;
    /**
     * True only on the map-ready path; false skips every map step.
     */
    public final boolean moveCamera;

    public LocationUpdateHandler(LocationFragment fragment, boolean moveCamera) {
        super(1);
        this.fragment = fragment;
        this.moveCamera = moveCamera;
    }

    @Override
    public final Object invoke(Object result) {
        Location location = (Location) result;
        if (location != null) {
            LocationFragment locationFragment = this.fragment;
            // Shared holder for the address list, starting empty, that GeocodeAddressTask fills.
            ObjectRef objectRef = new ObjectRef();
            objectRef.element = new ArrayList<>();
            FragmentActivity activity = locationFragment.getActivity();
            // 3 is the terrain map type, used when the stored type is not recognised
            int mapType = 3;
            // Without an activity the address lookup is skipped, but the coordinate views are
            // still filled.
            if (activity != null) {
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                // The scope joins the main dispatcher with the fragment's exception handler, so an
                // exception thrown inside the task goes to that handler.
                BuildersKt.launch(
                        CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(locationFragment.dataSource)),
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        new GeocodeAddressTask(locationFragment, objectRef, activity, location, null));
            }
            Log.d("location_test", location.getLatitude() + "  :: " + location.getLongitude());
            TextView latitudeView = locationFragment.latitudeView;
            if (latitudeView != null) {
                latitudeView.setText(String.valueOf(location.getLatitude()));
            }
            TextView longitudeView = locationFragment.longitudeView;
            if (longitudeView != null) {
                longitudeView.setText(String.valueOf(location.getLongitude()));
            }
            TextView altitudeView = locationFragment.altitudeView;
            if (altitudeView != null) {
                // Altitude is truncated toward zero: for example 123.9 shows as 123 and -4.7 as
                // -4, and a location without altitude reports 0.0 and shows 0.
                altitudeView.setText(String.valueOf((int) location.getAltitude()));
            }
            if (this.moveCamera) {
                // The map comes from the static field set in onMapReady; while it is null, no map
                // step runs.
                GoogleMap googleMap = MediaQuery.googleMap;
                if (googleMap != null) {
                    String mapTypeName = locationFragment.preferences.settings().sharedPreferences.getString("map_type", "map_terrain");
                    Intrinsics.checkNotNull(mapTypeName);
                    // Switches on the preference string's hash and confirms each case with equals,
                    // so only the exact names map_satellite, map_hybrid and map_normal change the
                    // type. Any other value, including the default map_terrain, keeps 3; for
                    // example map_hybrid gives 4.
                    switch (mapTypeName.hashCode()) {
                        case -448174568:
                            if (mapTypeName.equals("map_satellite")) {
                                mapType = 2;
                            }
                            break;
                        case -42583489:
                            if (mapTypeName.equals("map_hybrid")) {
                                mapType = 4;
                            }
                            break;
                        case 120427818:
                            if (mapTypeName.equals("map_normal")) {
                                mapType = 1;
                            }
                            break;
                        default:
                            break;
                    }
                    googleMap.setMapType(mapType);
                    // Zooming out past level 15 stays blocked on this map until the preference is
                    // changed.
                    googleMap.setMinZoomPreference(15.0f);
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    // Each call adds another marker; markers added earlier are not removed here.
                    try {
                        googleMap.addMarker(new MarkerOptions().position(latLng)
                                .icon(BitmapDescriptorFactory.fromBitmap(LocationFragment.getMarkerBitmap(locationFragment))));
                    } catch (Exception e) {
                        // If the custom icon cannot be built, a marker with the default icon is
                        // placed at the same point and the error is sent to analytics; a failure
                        // to report is only logged.
                        googleMap.addMarker(new MarkerOptions().position(latLng));
                        try {
                            AnalyticsLogger.getInstance().logEvent("add_marker_option_exception");
                            AnalyticsLogger.getInstance().logException(e);
                            Log.e("firebase_tag", String.valueOf(e.getMessage()));
                        } catch (Exception logFailure) {
                            StringBuilderHelper.logError("firebase_tag", logFailure);
                        }
                    }
                    // Recenters without animation, keeping the current zoom subject to the minimum
                    // set above.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                }
            }
        }
        return Unit.INSTANCE;
    }
}

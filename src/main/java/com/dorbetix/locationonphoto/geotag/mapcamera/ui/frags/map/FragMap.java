package com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.map;

import android.location.Address;
import android.location.Location;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.dorbetix.locationonphoto.geotag.mapcamera.R;

import app.ui.CrashReportingHandler;

import app.camera.capture2.MapReadyCallback;

import app.lifecycle.BindingFragment;

import app.map.geocode.GeocodeAddressCoroutine;

public final class FragMap extends BindingFragment {

    public final CrashReportingHandler mapHelper;

    public final MapReadyCallback mapReadyCallback;

    public GoogleMap googleMap;
    public FusedLocationProviderClient locationClient;
    /** The marker at the last known position; null until the location arrives. */
    public Marker marker;

     public FragMap() {
        super(R.layout.frag_map);
        CoroutineExceptionHandler.Key source = CoroutineExceptionHandler.Key;
        this.mapHelper = new CrashReportingHandler(source, 2);
        // Created once here, so every map request uses the same callback instance.
        mapReadyCallback = new MapReadyCallback(FragMap.this,1);
    }

    @Override
    public final void onFirstViewCreated() {
       SupportMapFragment mapFragment = (SupportMapFragment) this.getChildFragmentManager().findFragmentById(R.id.fragmentMap);
       // If the child map fragment is not in the layout, the map is never requested.
       if(mapFragment != null) {
           app.standin.StandInMap.getMapAsync(mapFragment, mapReadyCallback);
       }
    }

    @Override
    public final void initViews() {}

    /** Asks the location client for the last known position and shows it. */
    public final void moveToLastLocation(FragmentActivity activity) {
        if (locationClient == null) return;
        locationClient.getLastLocation().addOnSuccessListener(activity, location -> showLocation(activity, location));
    }

    /**
     * Moves the map to the position with a marker on it, then looks up its address in the
     * background. A client without a fix answers null, and nothing changes.
     */
    public final void showLocation(FragmentActivity activity, Location location) {
        if (location == null || googleMap == null || !isAdded()) return;
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        String type = getViewModel().getPrefs().sharedPreferences.getString("map_type", "map_terrain");
        googleMap.setMapType(type.equals("map_normal") ? 1 : type.equals("map_satellite") ? 2 : type.equals("map_hybrid") ? 4 : 3);
        marker = googleMap.addMarker(new MarkerOptions().position(latLng));
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f));
        Ref.ObjectRef<List<Address>> addresses = new Ref.ObjectRef<>();
        addresses.element = new ArrayList<>();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), mapHelper, CoroutineStart.DEFAULT,
                (Function2) new GeocodeAddressCoroutine(this, addresses, activity, location, null));
    }

    /** Shows the address as the marker's title. */
    public final void showAddress(String address) {
        if (marker == null) return;
        marker.setTitle(address);
        marker.showInfoWindow();
    }
}

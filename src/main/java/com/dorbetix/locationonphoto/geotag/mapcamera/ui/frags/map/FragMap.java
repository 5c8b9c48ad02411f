/*
 * Hosts a child SupportMapFragment and, once the view first exists, requests its GoogleMap
 * asynchronously, handing it to a MapReadyCallback bound to this fragment.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.map;

import kotlinx.coroutines.CoroutineExceptionHandler;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.dorbetix.locationonphoto.geotag.mapcamera.R;

import app.ui.CrashReportingHandler;

import app.camera.screen.MapReadyCallback;

import app.lifecycle.BindingFragment;

public final class FragMap extends BindingFragment {

    public final CrashReportingHandler mapHelper;

    public final MapReadyCallback mapReadyCallback;

    public GoogleMap googleMap;
    public FusedLocationProviderClient locationClient;

     public FragMap() {
        super(R.layout.frag_map);
        this.mapHelper = new CrashReportingHandler(CoroutineExceptionHandler.Key, 2);
        // Built once per fragment, so each getMapAsync call receives the same callback object.
        mapReadyCallback = new MapReadyCallback(FragMap.this,1);
    }

    @Override
    public final void onFirstViewCreated() {
       SupportMapFragment mapFragment = (SupportMapFragment) this.getChildFragmentManager().findFragmentById(R.id.fragmentMap);
       // If no child fragment has the id fragmentMap, no map is requested and the callback never
       // runs.
       if(mapFragment != null) {
           mapFragment.getMapAsync(mapReadyCallback);
       }
    }

    @Override
    public final void initViews() {}
}

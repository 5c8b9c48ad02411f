/*
 * Fragment that draws a location stamp overlay. It inflates one of four layouts by the stored
 * template number, fills address, coordinate, altitude, date and time views, and shows or hides
 * each one by stored preference flags. For template 1 it waits for the embedded map, whose ready
 * callback stores the map and calls updateCurrentLocation(true); other templates call
 * updateCurrentLocation(false) at once. updateCurrentLocation checks permission and location
 * services, then fetches the last known location and hands it to LocationUpdateHandler, which
 * fills the views and, when asked, moves the map. Marker and map-card visibility then follows
 * three LiveData fields of the activity-scoped CameraViewModel.
 */
package app.camera.screen;

import com.dorbetix.locationonphoto.geotag.mapcamera.R;
import kotlinx.coroutines.CoroutineExceptionHandler;

import app.compat.ResourceCompat;
import app.crashreport.StringBuilderHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;
import observers.FunctionObserver;
import app.location.LocationPermissions;
import app.prefs.AppPreferences;
import app.toast.ToastRunnable;
import app.ui.CrashReportingHandler;
import app.camera.CameraViewModel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.tasks.Task;
import app.listener.MultiRoleListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class LocationFragment extends Fragment {
    /**
     * Null until updateCurrentLocation reaches the fetch step, then replaced on each such call.
     */
    public FusedLocationProviderClient locationClient;
    /**
     * The map card, divider and marker image are looked up only for template 1 and stay null
     * otherwise, which is why every use null-checks them.
     */
    public CardView mapCard;
    public View mapView;
    /**
     * Looked up for every template; each may still be null when the inflated layout lacks its id.
     */
    public TextView addressView;
    public TextView altitudeView;
    public TextView latitudeView;
    public TextView longitudeView;
    public TextClock clockView;
    public TextView dateView;
    public ImageView markerImage;
    public final AppPreferences preferences = new AppPreferences();
    /**
     * Exception handler added to the context of the geocoding coroutine that LocationUpdateHandler
     * launches.
     */
    public final CrashReportingHandler dataSource;
    /**
     * Activity-scoped CameraViewModel, created on the first getValue through the three
     * FragmentAccessor lambdas.
     */
    public final Lazy viewModel;
    public final MapReadyCallback mapReadyCallback;

    public LocationFragment() {
        dataSource = new CrashReportingHandler(CoroutineExceptionHandler.Key, 1);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CameraViewModel.class), new FragmentAccessor(this, 0), new FragmentAccessor(this, 1), new FragmentAccessor(this, 2));
        // Id 0 routes onMapReady to the branch that publishes the map and refreshes this
        // fragment's location.
        mapReadyCallback = new MapReadyCallback(this, 0);
    }

    /**
     * Renders the marker drawable as a bitmap at the drawable's intrinsic size, for use as a map
     * marker icon. A non-bitmap drawable, such as a vector, is drawn onto a new ARGB_8888 bitmap.
     * A bitmap drawable is returned as it is, or rescaled when its stored bitmap differs from the
     * intrinsic size. A drawable with no intrinsic size reports -1, which makes createBitmap
     * throw; LocationUpdateHandler catches that and falls back to a default marker.
     */
    public static final Bitmap getMarkerBitmap(LocationFragment locationFragment) {
        Drawable markerDrawable = ResourceCompat.getDrawable(locationFragment.requireContext(), R.drawable.ic_location_marker);
        Intrinsics.checkNotNull(markerDrawable);
        int intrinsicWidth = markerDrawable.getIntrinsicWidth();
        int intrinsicHeight = markerDrawable.getIntrinsicHeight();
        if (!(markerDrawable instanceof BitmapDrawable)) {
            // Bounds are saved and restored so that drawing at 0,0 at intrinsic size leaves the
            // drawable's bounds as they were.
            Rect bounds = markerDrawable.getBounds();
            int left = bounds.left;
            int top = bounds.top;
            int right = bounds.right;
            int bottom = bounds.bottom;
            Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
            markerDrawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
            markerDrawable.draw(new Canvas(bitmap));
            markerDrawable.setBounds(left, top, right, bottom);
            return bitmap;
        } else if (((BitmapDrawable) markerDrawable).getBitmap() != null) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) markerDrawable;
            if (!(intrinsicWidth == bitmapDrawable.getBitmap().getWidth() && intrinsicHeight == bitmapDrawable.getBitmap().getHeight())) {
                // Example: an intrinsic size of 48x48 over a 96x96 stored bitmap yields a filtered
                // 48x48 copy; matching sizes skip the copy.
                return Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), intrinsicWidth, intrinsicHeight, true);
            }
            return bitmapDrawable.getBitmap();
        } else {
            throw new IllegalArgumentException("bitmap is null");
        }
    }

    /**
     * Fetches the last known location and passes it to LocationUpdateHandler; moveCamera is
     * forwarded so that only the map-ready path recenters the map. Without permission it requests
     * fine location and returns. With location services off it opens the system location settings
     * instead. Results arrive later on the task listeners, so the views have not changed yet when
     * this method returns.
     */
    public final void updateCurrentLocation(boolean moveCamera) {
        if (!LocationPermissions.hasLocationPermission(getActivity())) {
            requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 3);
        } else if (LocationPermissions.isLocationEnabled(getActivity())) {
            try {
                FragmentActivity activity = getActivity();
                // A detached fragment skips the fetch without any message.
                if (activity != null) {
                    FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(activity);
                    Intrinsics.checkNotNullExpressionValue(client, "getFusedLocationProviderClient(...)");
                    this.locationClient = client;
                    Task lastLocation = client.getLastLocation();
                    LocationUpdateHandler locationUpdateHandler = new LocationUpdateHandler(this, moveCamera);
                    // Success reaches LocationUpdateHandler through SuccessCallback id 0, and
                    // failure goes to MultiRoleListener with id 3.
                    lastLocation.addOnSuccessListener(new SuccessCallback(locationUpdateHandler, 0))
                            .addOnFailureListener(new MultiRoleListener(activity, 3));
                }
            } catch (Exception e) {
                // An exception while setting up the request is shown to the user as a toast of its
                // text; a failure to post that toast is only logged.
                Activity activity = getActivity();
                if (activity != null) {
                    String message = String.valueOf(e);
                    try {
                        activity.runOnUiThread(new ToastRunnable(4, activity, message));
                    } catch (Exception ex) {
                        StringBuilderHelper.logError("GeneralTAG", ex);
                    }
                }
            }
        } else {
            try {
                // If the settings screen cannot be opened, the error is swallowed and the views
                // stay unfilled.
                startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Template 1 gets the map layout, 2 and 3 their own layouts, and any other stored value
        // the default layout; onViewCreated branches on the same value.
        switch (this.preferences.settings().getSelectedTemplate()) {
            case 1: {
                View layout = layoutInflater.inflate(R.layout.stamp_mode_map, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(layout, "inflate(...)");
                return layout;
            }
            case 2: {
                View layout = layoutInflater.inflate(R.layout.stamp_mode_two, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(layout, "inflate(...)");
                return layout;
            }
            case 3: {
                View layout = layoutInflater.inflate(R.layout.stamp_mode_three, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(layout, "inflate(...)");
                return layout;
            }
            default: {
                View layout = layoutInflater.inflate(R.layout.stamp_mode_default, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(layout, "inflate(...)");
                return layout;
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Template 1 defers the location fetch to the map-ready callback so the map exists when
        // the camera moves; other templates fetch now without moving any camera.
        if (this.preferences.settings().getSelectedTemplate() == 1) {
            SupportMapFragment supportMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.fragmentMap);
            if (supportMapFragment != null) {
                // When the child map fragment is absent, getMapAsync never runs and this template
                // never fetches a location.
                supportMapFragment.getMapAsync(this.mapReadyCallback);
            }
            Log.d("location_test", "SupportMapFragment " + supportMapFragment);
            this.mapCard = (CardView) view.findViewById(R.id.cardView);
            this.mapView = view.findViewById(R.id.viewLine);
            this.markerImage = (ImageView) view.findViewById(R.id.markerImage);
        } else {
            updateCurrentLocation(false);
        }
        this.addressView = (TextView) view.findViewById(R.id.tvAddress);
        this.altitudeView = (TextView) view.findViewById(R.id.tvAltitude);
        this.latitudeView = (TextView) view.findViewById(R.id.tvLatitude);
        this.longitudeView = (TextView) view.findViewById(R.id.tvLongitude);
        this.clockView = (TextClock) view.findViewById(R.id.tvTime);
        this.dateView = (TextView) view.findViewById(R.id.tvDate);
        // The date is formatted once, when the view is created, in the default locale, so unlike
        // the TextClock it does not advance while the view stays up.
        Date time = Calendar.getInstance().getTime();
        String format = new SimpleDateFormat("EEE, dd-MMM-yyyy", Locale.getDefault()).format(time);
        if (format != null) {
            TextView date = this.dateView;
            if (date != null) {
                date.setText(format);
            }
        }
        TextClock textClock = this.clockView;
        if (textClock != null) {
            // 24-hour mode includes seconds; the 12-hour format is left at the widget's default.
            textClock.setFormat24Hour("HH:mm:ss");
        }
        // Each flag below defaults to true, so a missing preference shows its view; the map card
        // also needs template 1, since other layouts never look it up.
        if (this.preferences.settings().sharedPreferences.getBoolean("show_map", true) && this.preferences.settings().getSelectedTemplate() == 1) {
            View card = this.mapCard;
            if (card != null) {
                card.setVisibility(View.VISIBLE);
            }
            View map = this.mapView;
            if (map != null) {
                map.setVisibility(View.VISIBLE);
            }
        } else {
            View card = this.mapCard;
            if (card != null) {
                card.setVisibility(View.GONE);
            }
            View map = this.mapView;
            if (map != null) {
                map.setVisibility(View.GONE);
            }
        }
        if (this.preferences.settings().sharedPreferences.getBoolean("show_address", true)) {
            TextView address = this.addressView;
            if (address != null) {
                address.setVisibility(View.VISIBLE);
            }
        } else {
            TextView address = this.addressView;
            if (address != null) {
                address.setVisibility(View.GONE);
            }
        }
        if (this.preferences.settings().sharedPreferences.getBoolean("show_altitude", true)) {
            TextView altitude = this.altitudeView;
            if (altitude != null) {
                altitude.setVisibility(View.VISIBLE);
            }
        } else {
            TextView altitude = this.altitudeView;
            if (altitude != null) {
                altitude.setVisibility(View.GONE);
            }
        }
        // Latitude and longitude share one flag, and so do the clock and date below.
        if (this.preferences.settings().sharedPreferences.getBoolean("show_lat_lng", true)) {
            TextView latitude = this.latitudeView;
            if (latitude != null) {
                latitude.setVisibility(View.VISIBLE);
            }
            TextView longitude = this.longitudeView;
            if (longitude != null) {
                longitude.setVisibility(View.VISIBLE);
            }
        } else {
            TextView latitude = this.latitudeView;
            if (latitude != null) {
                latitude.setVisibility(View.GONE);
            }
            TextView longitude = this.longitudeView;
            if (longitude != null) {
                longitude.setVisibility(View.GONE);
            }
        }
        if (this.preferences.settings().sharedPreferences.getBoolean("show_date_time", true)) {
            TextClock clock = this.clockView;
            if (clock != null) {
                clock.setVisibility(View.VISIBLE);
            }
            TextView date = this.dateView;
            if (date != null) {
                date.setVisibility(View.VISIBLE);
            }
        } else {
            TextClock clock = this.clockView;
            if (clock != null) {
                clock.setVisibility(View.GONE);
            }
            TextView date = this.dateView;
            if (date != null) {
                date.setVisibility(View.GONE);
            }
        }
        // The observers are bound to the view lifecycle, so they stop when the view is destroyed;
        // ViewStateUpdater ids 0, 1 and 2 handle the drawable, the bitmap and the map-card flag.
        Lazy viewModel = this.viewModel;
        ((CameraViewModel) viewModel.getValue()).markerDrawable.observe(getViewLifecycleOwner(), new FunctionObserver(2, new ViewStateUpdater(this, 0)));
        ((CameraViewModel) viewModel.getValue()).markerBitmap.observe(getViewLifecycleOwner(), new FunctionObserver(2, new ViewStateUpdater(this, 1)));
        ((CameraViewModel) viewModel.getValue()).mapCardVisible.observe(getViewLifecycleOwner(), new FunctionObserver(2, new ViewStateUpdater(this, 2)));
    }
}

package app.map.geocode;

import android.util.Log;

import com.dorbetix.locationonphoto.geotag.mapcamera.R;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.map.FragMap;

/**
 * Shows "location not found" on the map screen's marker when the address lookup has no line
 * (kind 0) or failed (kind 1).
 */
public final class AddressFallbackRunnable implements Runnable {
    public final FragMap fragment;
    public final int kind;

    public AddressFallbackRunnable(FragMap fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Log.d("current_address", kind == 0 ? "no address line" : "address lookup failed");
        if (!fragment.isAdded()) return;
        fragment.showAddress(fragment.getString(R.string.location_not_found));
    }
}

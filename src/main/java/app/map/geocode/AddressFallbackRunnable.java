/*
 * Fills in the fallback address for the map screen. Kind 0 logs a missing address line and any
 * other kind logs a failed lookup; the text is set afterwards.
 */
package app.map.geocode;

import android.util.Log;

import app.tasks.MainThreadTask;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.map.FragMap;

/**
 * Shows "Unknown Place" in the map screen's address text when the address lookup has no line
 * (kind 0) or failed (kind 1), as the camera's stamp does (UnknownPlaceUpdater).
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
        // The log line is written even when the fragment is detached; only the text update is
        // skipped. MainThreadTask is run directly here, on the calling thread, not posted.
        if (!fragment.isAdded()) return;
        new MainThreadTask(27, fragment, "Unknown Place").run();
    }
}

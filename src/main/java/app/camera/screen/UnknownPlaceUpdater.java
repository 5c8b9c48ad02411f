/*
 * Runnable that sets the fragment's address text to the fixed placeholder Unknown Place; both id
 * branches do exactly this. It touches a view, so it must run on the main thread, for example
 * through runOnUiThread or a main-looper handler.
 */
package app.camera.screen;

import android.widget.TextView;

public final class UnknownPlaceUpdater implements Runnable {
    public final int id;
    public final LocationFragment fragment;

    public UnknownPlaceUpdater(LocationFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0: {
                LocationFragment locationFragment = this.fragment;
                TextView addressView = locationFragment.addressView;
                // The address view is null before onViewCreated, or when the layout lacks it, and
                // then nothing happens.
                if (addressView != null) {
                    addressView.setText("Unknown Place");
                }
                return;
            }
            default: {
                LocationFragment locationFragment = this.fragment;
                TextView addressView = locationFragment.addressView;
                if (addressView != null) {
                    addressView.setText("Unknown Place");
                }
                return;
            }
        }
    }
}

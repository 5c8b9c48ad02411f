package app.camera.capture2;

import android.widget.TextView;

/**
 * Writes the fallback "Unknown Place" text. The address view is null until onViewCreated has run,
 * which is why it is checked. Both ids behave the same way.
 */
public final class UnknownPlaceUpdater implements Runnable {
    public final int id;
    public final LocationFragment fragment;

    public UnknownPlaceUpdater(LocationFragment locationFragment, int id) {
        this.id = id;
        this.fragment = locationFragment;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0: {
                LocationFragment locationFragment = this.fragment;
                TextView textView = locationFragment.addressView;
                if (textView != null) {
                    textView.setText("Unknown Place");
                }
                return;
            }
            default: {
                LocationFragment locationFragment2 = this.fragment;
                TextView textView2 = locationFragment2.addressView;
                if (textView2 != null) {
                    textView2.setText("Unknown Place");
                }
                return;
            }
        }
    }
}

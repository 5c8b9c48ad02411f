package app.events;

import android.os.Bundle;

/**
 * Minimal callback contract used to deliver a {@link Bundle} of event data to a listener.
 */
public interface BundleListener {
    /**
     * Receives one event's data as a Bundle.
     */
    void onBundleEvent(Bundle bundle);
}

package app.events;

import android.os.Bundle;

/**
 * Minimal callback contract that delivers a {@link Bundle} along with an event name to a listener.
 */
public interface NamedBundleListener {
    /**
     * Receives event data together with the name of the event that fired.
     */
    void onNamedBundleEvent(Bundle bundle, String eventName);
}

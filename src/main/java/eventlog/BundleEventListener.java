/*
 * Receives each analytics event as one Bundle through a single callback.
 */
package eventlog;

import android.os.Bundle;

/**
 * Hears analytics events as bundles: stands for Crashlytics' AnalyticsEventReceiver.
 */
public interface BundleEventListener {
    void onEvent(Bundle bundle);
}

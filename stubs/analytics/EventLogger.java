// STAND-IN for Crashlytics' analytics event logger (crash reporting and analytics are host
// services, absent here).
package analytics;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String origin, String name, Bundle params);
}

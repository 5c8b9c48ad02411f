// STAND-IN for Crashlytics' analytics event logger (crash reporting and analytics are host
// services, absent here): the events it is given go nowhere.
package analytics;

import android.os.Bundle;

public class EventLoggerImpl implements EventLogger {
    /**
     * Drops every event it is given, unlike Crashlytics, whose event logger forwards each one to
     * Firebase Analytics.
     */
    @Override
    public void logEvent(String origin, String name, Bundle params) {
    }
}

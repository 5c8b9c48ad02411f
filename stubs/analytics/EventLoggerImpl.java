// STAND-IN for Crashlytics' analytics event logger (crash reporting and analytics are host
// services, absent here): records each event it is given.
package analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class EventLoggerImpl implements EventLogger {
    public final List<String> events = new ArrayList<>();

    @Override
    public void logEvent(String origin, String name, Bundle params) {
        synchronized (events) {
            events.add(origin + ":" + name + ":" + params);
        }
    }
}

/*
 * One eagerly created instance forwards messages and throwables to Crashlytics; each pair of
 * methods is two names for the same call.
 */
package app.analytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Crash reporting as the app calls it: events and exceptions handed on to FirebaseCrashlytics.
 */
public final class AnalyticsLogger {
    private static final AnalyticsLogger INSTANCE = new AnalyticsLogger();

    private AnalyticsLogger() {
    }

    public static AnalyticsLogger getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        // The Crashlytics instance is fetched on every call rather than held in a field.
        FirebaseCrashlytics.getInstance().log(message);
    }

    public void logEvent(String message) {
        log(message);
    }

    public void recordException(Throwable throwable) {
        // This records a non-fatal exception, not a crash.
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    public void logException(Throwable throwable) {
        recordException(throwable);
    }
}

package analytics;

/**
 * app.analytics.AnalyticsLogger under the name some callers use.
 */
public final class AnalyticsLogger extends app.analytics.AnalyticsLogger {
    private static final AnalyticsLogger INSTANCE = new AnalyticsLogger();

    private AnalyticsLogger() {
    }

    public static AnalyticsLogger getInstance() {
        return INSTANCE;
    }
}

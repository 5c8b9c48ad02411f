package Q3;

import app.analytics.AnalyticsLogger;

/** Crash reporting: {@code d_2.a()} the reporter, b(message) logs, c(throwable) records. */
public final class d_2 {
    private static final d_2 INSTANCE = new d_2();

    private d_2() {
    }

    public static d_2 a() {
        return INSTANCE;
    }

    public final void b(String message) {
        AnalyticsLogger.getInstance().log(message);
    }

    public final void c(Throwable throwable) {
        AnalyticsLogger.getInstance().recordException(throwable);
    }
}

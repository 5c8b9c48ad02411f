/*
 * Reads uptime and converts it to microseconds.
 */
package systime;

import android.os.SystemClock;

/**
 * System clock readings.
 */
public final class SystemTimes {
    private SystemTimes() {
    }

    public static long uptimeMicros() {
        // The value keeps millisecond resolution, so it moves in steps of 1000 µs; like
        // uptimeMillis, it does not count deep sleep.
        return SystemClock.uptimeMillis() * 1000L;
    }
}

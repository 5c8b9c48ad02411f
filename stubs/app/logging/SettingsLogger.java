// STAND-IN for Firebase Crashlytics' logger (crash reporting needs Google's servers): writes to
// the device log under "FirebaseCrashlytics".
package app.logging;

import android.util.Log;

public final class SettingsLogger {
    public static final SettingsLogger INSTANCE = new SettingsLogger();

    public boolean isLoggable(int level) {
        return Log.isLoggable("FirebaseCrashlytics", level);
    }

    public void debug(String message) {
        if (isLoggable(Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
    }

    public void error(String message, Throwable t) {
        if (isLoggable(Log.ERROR)) {
            Log.e("FirebaseCrashlytics", message, t);
        }
    }
}

// STAND-IN for Crashlytics' uncaught-exception job (crash reporting is a host service, absent
// here): no report is written or sent, so the job ends at once.
package crash;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

import settings.SettingsSource;

public final class UncaughtExceptionTask implements Callable<Task> {
    /**
     * Ignores its arguments, unlike Crashlytics, which records the crash.
     */
    public UncaughtExceptionTask(CrashController controller, long timestampMillis, Throwable error, Thread thread,
            SettingsSource settings) {
    }

    @Override
    public Task call() {
        return Tasks.forResult(null);
    }
}

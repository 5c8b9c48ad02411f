// STAND-IN for Crashlytics' uncaught-exception job (crash reporting is a host service, absent
// here): records the exception on the controller.
package crash;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

import settings.SettingsSource;

public final class UncaughtExceptionTask implements Callable<Task> {
    public final CrashController controller;
    public final long timestampMillis;
    public final Throwable error;
    public final Thread thread;
    public final SettingsSource settings;

    public UncaughtExceptionTask(CrashController controller, long timestampMillis, Throwable error, Thread thread,
            SettingsSource settings) {
        this.controller = controller;
        this.timestampMillis = timestampMillis;
        this.error = error;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Task call() {
        synchronized (controller.recorded) {
            controller.recorded.add(error);
        }
        return Tasks.forResult(null);
    }
}

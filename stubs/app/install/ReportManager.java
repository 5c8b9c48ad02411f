// STAND-IN for Firebase Crashlytics' report sending (crash reporting needs Google's servers):
// nothing leaves the device; the sender sends nothing.
package app.install;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class ReportManager {
    /** Completes with whether reports may be sent (data collection allowed). */
    public final Task<Boolean> collectionTask;
    /** Completes with the app settings, after which cached reports are sent. */
    public final Task<?> settingsTask;
    public final Sender sender = new Sender();
    /** Completed once the cached reports have been handled. */
    public final TaskCompletionSource<Object> initialized = new TaskCompletionSource<>();

    public ReportManager(Task<Boolean> collectionTask, Task<?> settingsTask) {
        this.collectionTask = collectionTask;
        this.settingsTask = settingsTask;
    }

    /** Waits for the data-collection decision; a failed or interrupted wait is only logged. */
    public static void awaitDataCollection(ReportManager manager) {
        if (manager.collectionTask.isComplete()) {
            return;
        }
        try {
            Tasks.await(manager.collectionTask);
        } catch (ExecutionException | InterruptedException e) {
            Log.w("FirebaseCrashlytics", "Error waiting for data collection", e);
        }
    }

    /** Uploads nothing. */
    public static final class Sender {
        /**
         * Ignores both arguments and sends no cached reports, unlike Crashlytics, whose report
         * sender uploads them to its servers.
         */
        public void send(Object settings, Executor executor) {
        }
    }
}

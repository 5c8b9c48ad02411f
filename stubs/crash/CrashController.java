// STAND-IN for Crashlytics' controller (crash reporting is a host service, absent here): its
// worker runs each submitted job at once.
package crash;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

public class CrashController {
    public final Worker worker = new Worker();

    /** Runs a job that returns a task. */
    public static final class Worker {
        /**
         * Runs on the calling thread; Crashlytics' worker queues it instead.
         */
        public Task submitTask(Callable<Task> job) {
            try {
                return job.call();
            } catch (Exception e) {
                return Tasks.forException(e);
            }
        }
    }
}

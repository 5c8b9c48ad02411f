// STAND-IN for Crashlytics' task helper (crash reporting is a host service, absent here): waits for
// a task for up to 4 seconds.
package crash;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.TimeUnit;

public final class TaskUtils {
    private TaskUtils() {
    }

    public static Object await(Task task) throws Exception {
        if (task.isComplete()) {
            if (task.isSuccessful()) {
                return task.getResult();
            }
            throw task.getException();
        }
        // Throws on the main thread; Crashlytics waits there too.
        return Tasks.await(task, 4, TimeUnit.SECONDS);
    }
}

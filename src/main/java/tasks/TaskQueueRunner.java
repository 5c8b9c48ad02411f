/*
 * Runs submitted commands on one shared cached thread pool, reached through INSTANCE.
 */
package tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs background tasks: stands for OkHttp's TaskRunner; INSTANCE is the shared one.
 */
public final class TaskQueueRunner implements Executor {
    public static final TaskQueueRunner INSTANCE = new TaskQueueRunner();

    /**
     * A cached pool creates threads on demand and reuses idle ones, so a burst of commands can
     * start as many threads as there are commands.
     */
    private final Executor executor = Executors.newCachedThreadPool();

    private TaskQueueRunner() {
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}

package app.executors;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import java.util.concurrent.Executor;

/**
 * Runs tasks one after another on an underlying executor: stands for CameraX's SequentialExecutor
 * and hands on to it.
 */
public final class SequentialExecutor implements Executor {
    /**
     * The field holds the wrapped executor, not the one passed in; calling the argument directly
     * would bypass the ordering.
     */
    public final Executor delegate;

    public SequentialExecutor(Executor executor) {
        // CameraXExecutors.newSequentialExecutor queues tasks and runs them one at a time, in
        // submission order, on the given executor.
        this.delegate = CameraXExecutors.newSequentialExecutor(executor);
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}

package app.executors;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * An executor that posts to a handler's thread: stands for CameraX's HandlerScheduledExecutorService.
 */
public final class ThreadHandler implements Executor {
    /**
     * The handler decides which looper thread the commands run on.
     */
    public final Handler handler;

    public ThreadHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        // The command runs later on the handler's looper thread, after messages already queued
        // there, and never inline on the caller's thread.
        handler.post(command);
    }
}

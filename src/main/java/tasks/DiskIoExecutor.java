/*
 * Forwards every command to the singleton's disk-I/O executor; kind does not change the routing.
 */
package tasks;

import java.util.concurrent.Executor;

/** Runs commands on the app task executor's disk-I/O threads; kind names the variant. */
public final class DiskIoExecutor implements Executor {
    public final int kind;

    public DiskIoExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        // getInstance is called each time, so the first command builds the singleton if it does
        // not exist yet.
        AppTaskExecutor.getInstance().mainExecutor.diskIo.execute(command);
    }
}

/*
 * Holds an idle-connection pool's task runner and its keep-alive time, converted to nanoseconds
 * once at construction.
 */
package pool;

import java.util.concurrent.TimeUnit;

import tasks.TaskQueueRunner;

/**
 * Keeps idle connections for reuse: stands for OkHttp's RealConnectionPool, with its task runner
 * and a keep-alive of five time units.
 */
public final class ConnectionPoolImpl {
    public final TaskQueueRunner taskRunner;
    public final long keepAliveNanos;

    public ConnectionPoolImpl(TaskQueueRunner taskRunner, TimeUnit timeUnit) {
        this.taskRunner = taskRunner;
        // With TimeUnit.MINUTES this gives 300,000,000,000 ns; toNanos saturates at Long.MAX_VALUE
        // rather than overflowing.
        this.keepAliveNanos = timeUnit.toNanos(5);
    }
}

/*
 * Creates plain threads numbered from zero, with a disk-I/O name prefix.
 */
package tasks;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Makes the task executor's threads; kind 3 names them for disk I/O. */
public final class DiskIoThreadFactory implements ThreadFactory {
    public final int kind;
    public final AtomicInteger threadId = new AtomicInteger(0);

    public DiskIoThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        // getAndIncrement is atomic, so concurrent calls never get the same number; names run
        // arch_disk_io_0, arch_disk_io_1 and so on, and kind does not affect them.
        thread.setName("arch_disk_io_" + threadId.getAndIncrement());
        return thread;
    }
}

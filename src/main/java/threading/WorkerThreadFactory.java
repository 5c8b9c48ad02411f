/*
 * Creates threads named from a fixed prefix and a counter.
 */
package threading;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes named worker threads.
 */
public final class WorkerThreadFactory implements ThreadFactory {
    private final String name;
    private final AtomicInteger count = new AtomicInteger();

    public WorkerThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // incrementAndGet starts at 1, so a factory named "io" makes io-1, io-2 and so on; the
        // counting is atomic across threads.
        return new Thread(runnable, name + "-" + count.incrementAndGet());
    }
}

/*
 * Immutable pair of a thread priority and a StrictMode thread policy, fixed at construction.
 */
package app.tasks;

import android.os.StrictMode;

/**
 * How a worker thread runs: its priority and StrictMode policy.
 */
public final class ThreadConfig {
    public final int threadPriority;
    public final StrictMode.ThreadPolicy policy;

    public ThreadConfig(int threadPriority, StrictMode.ThreadPolicy policy) {
        this.threadPriority = threadPriority;
        this.policy = policy;
    }
}

/*
 * Keeps one SequentialExecutor reference, final and set at construction, for work that must run in
 * order.
 */
package app.crashreport;

import app.executors.SequentialExecutor;

/**
 * Holds the executor that runs work in order.
 */
public final class ExecutorHolder {
    public final SequentialExecutor executor;

    public ExecutorHolder(SequentialExecutor executor) {
        this.executor = executor;
    }
}

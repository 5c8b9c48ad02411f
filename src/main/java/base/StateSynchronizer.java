/*
 * Keeps a pending value that threads can set and read atomically, beside hooks that report the
 * current value and apply the change.
 */
package base;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Applies a pending value once it differs from the current one: stands for the state owner of a
 * pending-change runnable (the pending value is taken under its lock).
 */
public abstract class StateSynchronizer {
    /**
     * Starts null, so nothing is pending until a value is set.
     */
    public final AtomicReference<Object> pendingValue = new AtomicReference<>();

    public abstract Integer currentValue();

    public abstract void applyChange();
}

/*
 * Delivers argument to an observer when run, so the notice can be posted to any executor.
 */
package app.camera.audio;

import androidx.camera.core.impl.Observable.Observer;

/**
 * Tells an observer about a state (kind 9).
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Whatever kind holds, target is cast to Observer, so a target of another type throws
     * ClassCastException.
     */
    @Override
    public void run() {
        ((Observer) target).onNewData(argument);
    }
}

/*
 * Continuation that copies a finished task's result or exception into the TaskCompletionSource
 * held in target, so that source's task mirrors the original.
 */
package app.tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Passes a finished task's outcome on (kind 2: to the completion source in target).
 */
public final class TaskContinuation implements Continuation<Object, Object> {
    public final int kind;
    public final Object target;

    public TaskContinuation(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object then(Task<Object> task) {
        // The cast ignores kind, so target must be a TaskCompletionSource.
        TaskCompletionSource<Object> source = (TaskCompletionSource<Object>) target;
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else {
            source.setException(task.getException());
        }
        // Returns null because the outcome travels through the source, not this continuation's own
        // task.
        return null;
    }
}

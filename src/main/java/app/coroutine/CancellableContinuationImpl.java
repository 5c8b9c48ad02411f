/*
 * Holds the handle that ties this continuation to its parent job. detachChild disposes it at most
 * once per handle.
 */
package app.coroutine;

import kotlinx.coroutines.DisposableHandle;

/**
 * A cancellable continuation (stands for kotlinx's CancellableContinuationImpl, whose parent handle
 * is private); detachChild detaches it from its parent job.
 */
public class CancellableContinuationImpl {
    public DisposableHandle parentHandle;

    public void detachChild() {
        DisposableHandle handle = parentHandle;
        if (handle != null) {
            handle.dispose();
            // Clearing the field after dispose makes a repeated detachChild a no-op until a new
            // handle is assigned.
            parentHandle = null;
        }
    }
}

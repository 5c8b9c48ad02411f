package F6;

import kotlinx.coroutines.DisposableHandle;

/**
 * A cancellable continuation (kotlinx's CancellableContinuationImpl); q detaches it from its
 * parent job.
 */
public class g_2 {
    public DisposableHandle parentHandle;

    public void q() {
        DisposableHandle handle = parentHandle;
        if (handle != null) {
            handle.dispose();
            parentHandle = null;
        }
    }
}

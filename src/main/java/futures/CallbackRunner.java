package futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Passes a done future's value or failure to its callback: stands for CameraX's
 * Futures.CallbackListener.
 */
public final class CallbackRunner implements Runnable {
    public final int kind;
    public final Future future;
    public final ResultCallback callback;

    public CallbackRunner(int kind, ListenableFuture future, ResultCallback callback) {
        this.kind = kind;
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = future.get();
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (InterruptedException | RuntimeException e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }
}

package futures;

import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Future helpers: stands for CameraX's Futures and hands on to it.
 */
public final class FutureUtils {
    private FutureUtils() {
    }

    public static <V> ListenableFuture<V> nonCancellable(ListenableFuture<V> future) {
        return Futures.nonCancellationPropagating(future);
    }

    public static <V> ListenableFuture<V> immediate(V value) {
        return Futures.immediateFuture(value);
    }
}

package futures;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Turns a value into a future of another: stands for CameraX's AsyncFunction.
 */
public interface AsyncTransform<I, O> {
    ListenableFuture<O> apply(I input);
}

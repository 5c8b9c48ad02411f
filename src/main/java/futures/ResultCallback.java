package futures;

/**
 * Hears a future's value or failure: stands for CameraX's FutureCallback.
 */
public interface ResultCallback<V> {
    void onSuccess(V result);

    void onFailure(Throwable t);
}

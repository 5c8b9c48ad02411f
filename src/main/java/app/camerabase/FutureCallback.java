package app.camerabase;

/**
 * Hears a future's value or failure: stands for CameraX's FutureCallback as the transform future
 * calls it.
 */
public interface FutureCallback {
    void onSuccess(Object value);

    void onError(Throwable error);
}

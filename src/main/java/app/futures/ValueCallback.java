package app.futures;

/**
 * Hears an observable's current value or that it has none: stands for CameraX's
 * CallbackToFutureAdapter completer of Observable.fetchData.
 */
public interface ValueCallback {
    void onSuccess(Object value);

    void onError(Throwable error);
}

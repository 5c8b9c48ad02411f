/*
 * Immutable pair of a value and an error; either or both may be null, and nothing here enforces
 * which.
 */
package app.camerabase;

/**
 * A value or error held by an observable: stands for CameraX's LiveDataObservable.Result.
 */
public final class StateValue {
    public final Object value;
    public final Throwable error;

    public StateValue(Object value, Throwable error) {
        this.value = value;
        this.error = error;
    }
}

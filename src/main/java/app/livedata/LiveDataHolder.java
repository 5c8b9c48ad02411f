/*
 * Keeps the live data untyped in one final field; reading and publishing happen elsewhere.
 */
package app.livedata;

/**
 * Holds the live data an observable publishes through: stands for CameraX's LiveDataObservable.
 */
public final class LiveDataHolder {
    public final Object liveData;

    public LiveDataHolder(Object liveData) {
        this.liveData = liveData;
    }
}

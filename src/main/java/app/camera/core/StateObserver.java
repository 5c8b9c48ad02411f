package app.camera.core;

/**
 * Hears an observable's new state: stands for CameraX's Observable.Observer.
 */
public interface StateObserver {
    void onNewData(Object value);
}

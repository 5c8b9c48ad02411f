/*
 * Single-method callback receiving an available result as a plain object.
 */
package app.camerabase;

/**
 * Hears that a result is available: stands for CameraX's ImageReaderProxy.OnImageAvailableListener.
 */
public interface ResultListener {
    void onResult(Object result);
}

/*
 * One-method interface through which a surface request is handed to whatever serves it.
 */
package app.camera.capture;

/**
 * Provides a surface for a request: stands for CameraX's Preview.SurfaceProvider.
 */
public interface Processor {
    void process(SurfaceRequest request);
}

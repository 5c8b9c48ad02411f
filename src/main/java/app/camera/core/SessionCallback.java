package app.camera.core;

/**
 * Hears a camera capture session's captures: stands for CameraX's CameraCaptureCallback.
 */
public abstract class SessionCallback {
}

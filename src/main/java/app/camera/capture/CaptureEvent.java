package app.camera.capture;

/**
 * One finished capture as a capture callback hears it: stands for CameraX's CameraCaptureResult
 * passed to CameraCaptureCallback.onCaptureCompleted.
 */
public class CaptureEvent {
}

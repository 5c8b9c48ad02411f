package core;

/**
 * The camera's result for one capture: stands for CameraX's CameraCaptureResult.
 */
public class CaptureResult {
}

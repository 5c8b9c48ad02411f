package app.capture.meta;

/**
 * Auto-focus mode: stands for CameraX's CameraCaptureMetaData.AfMode.
 */
public enum FocusMode {
    UNKNOWN
}

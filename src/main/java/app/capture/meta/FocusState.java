package app.capture.meta;

/**
 * Auto-focus state: stands for CameraX's CameraCaptureMetaData.AfState.
 */
public enum FocusState {
    UNKNOWN
}

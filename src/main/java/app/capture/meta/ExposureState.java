package app.capture.meta;

/**
 * Auto-exposure state: stands for CameraX's CameraCaptureMetaData.AeState.
 */
public enum ExposureState {
    UNKNOWN
}

package app.camera.core;

/**
 * The kinds of use case: stands for CameraX's UseCaseConfigFactory.CaptureType.
 */
public enum UseCaseType {
    IMAGE_CAPTURE
}

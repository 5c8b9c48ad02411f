package app.capture.meta;

import app.camera.capture.CaptureEvent;

/**
 * A capture's result metadata and the callback that hears captures: stands for CameraX's
 * CameraCaptureResult and CameraCaptureCallback.
 */
public interface CaptureResultInfo {
    void onCapture(CaptureEvent event);

    ExposureState exposureState();

    FocusMode focusMode();

    FocusState focusState();

    CaptureTags tags();

    long timestamp();
}

package app.capture.meta;

import androidx.camera.core.impl.TagBundle;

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

    TagBundle tags();

    long timestamp();
}

/*
 * Interface that pairs a capture callback with the getters for one result's auto-exposure state,
 * autofocus mode and state, tag bundle and timestamp; onCapture receives each CameraCaptureResult,
 * and implementations decide what the getters report.
 */
package app.capture.meta;

import androidx.camera.core.impl.CameraCaptureMetaData.AeState;
import androidx.camera.core.impl.CameraCaptureMetaData.AfMode;
import androidx.camera.core.impl.CameraCaptureMetaData.AfState;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.TagBundle;

/**
 * A capture's result metadata and the callback that hears captures: stands for CameraX's
 * CameraCaptureResult and CameraCaptureCallback.
 */
public interface CaptureResultInfo {
    void onCapture(CameraCaptureResult event);

    AeState exposureState();

    AfMode focusMode();

    AfState focusState();

    TagBundle tags();

    long timestamp();
}

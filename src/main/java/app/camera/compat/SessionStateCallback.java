/*
 * Keeps the Camera2 session state callback that events are passed on to; the delegate is fixed at
 * construction and cannot be swapped.
 */
package app.camera.compat;

import android.hardware.camera2.CameraCaptureSession;

/**
 * A session state callback handing on to another: stands for Camera2's
 * CameraCaptureSessionStateCallbacks wrapper.
 */
public class SessionStateCallback {
    public final CameraCaptureSession.StateCallback delegate;

    public SessionStateCallback(CameraCaptureSession.StateCallback delegate) {
        this.delegate = delegate;
    }
}

/*
 * Static helper that forwards a surface-prepared event to a Camera2 session state callback; the
 * private constructor keeps it from being instantiated.
 */
package app.camera.compat;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

/**
 * Session callback calls: stands for Camera2's ApiCompat for CameraCaptureSession.StateCallback.
 */
public final class SessionCompat {
    private SessionCompat() {
    }

    public static void onSurfacePrepared(CameraCaptureSession.StateCallback callback, CameraCaptureSession session,
            Surface surface) {
        callback.onSurfacePrepared(session, surface);
    }
}

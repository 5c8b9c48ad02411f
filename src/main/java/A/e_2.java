package A;

/**
 * CameraX's ImageCapture.OnImageCapturedCallback under the short name the camera screen's holder
 * extends; see app.camera.capture.CaptureCallback, which it is.
 */
public abstract class e_2 extends app.camera.capture.CaptureCallback {
}

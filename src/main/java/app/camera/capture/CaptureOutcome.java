package app.camera.capture;

/**
 * The outcome a capture completer is set with (a finished capture request).
 */
public final class CaptureOutcome {
}

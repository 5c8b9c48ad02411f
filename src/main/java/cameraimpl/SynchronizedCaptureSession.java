/*
 * Links a session to its repository and records, through a flag that is set once, that closing has
 * finished.
 */
package cameraimpl;

/** camera2's synchronized capture session: its repository, and closing it for good. */
public final class SynchronizedCaptureSession {
    public final CaptureSessionRepository repository;
    public boolean closed;

    public SynchronizedCaptureSession(CaptureSessionRepository repository) {
        this.repository = repository;
    }

    /** Finishes closing the session. */
    public final void finishClose() {
        this.closed = true;
    }
}

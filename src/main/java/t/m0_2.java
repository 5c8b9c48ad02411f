package t;

/** camera2's synchronized capture session: its repository, and closing it for good. */
public final class m0_2 {
    public final CaptureSessionRepository b;
    public boolean closed;

    public m0_2(CaptureSessionRepository b) {
        this.b = b;
    }

    /** Finishes closing the session. */
    public final void m() {
        this.closed = true;
    }
}

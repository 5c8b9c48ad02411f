/*
 * Tracks a capture session's state from UNINITIALIZED, with a lock and an opener that belong to
 * the session.
 */
package cameraimpl;

/** camera2's capture session: its lock, its opener and its state. */
public final class CaptureSessionImpl {
    public final Object lock = new Object();
    public final Opener opener = new Opener();
    public SessionStates state = SessionStates.UNINITIALIZED;

    /** Releases the session: it reaches its final state. */
    public final void releaseSession() {
        // Sets RELEASED whatever the current state is.
        this.state = SessionStates.RELEASED;
    }

    /** Holds the opener the session uses. */
    public static final class Opener {
        /**
         * Each Opener gets its own new SessionOpener.
         */
        public final Object delegate = new SessionOpener();
    }
}

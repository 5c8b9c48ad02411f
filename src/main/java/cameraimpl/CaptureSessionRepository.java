/*
 * Keeps the sessions still being created, guarded by lock.
 */
package cameraimpl;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/** camera2's capture session repository: the sessions being created, under its lock. */
public final class CaptureSessionRepository {
    public final Object lock = new Object();
    /**
     * A LinkedHashSet keeps creation order and holds each session once.
     */
    public final LinkedHashSet<SynchronizedCaptureSession> creatingSessions = new LinkedHashSet<>();

    /** The sessions in the order they were created. */
    public final ArrayList<SynchronizedCaptureSession> getCreatingSessions() {
        synchronized (this.lock) {
            // Returns a copy taken under the lock, so callers can iterate it while the set
            // changes.
            return new ArrayList<>(this.creatingSessions);
        }
    }
}

package t;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/** camera2's capture session repository: the sessions being created, under its lock. */
public final class CaptureSessionRepository {
    public final Object b = new Object();
    public final LinkedHashSet<m0_2> e = new LinkedHashSet<>();

    /** The sessions in the order they were created. */
    public final ArrayList<m0_2> v() {
        synchronized (this.b) {
            return new ArrayList<>(this.e);
        }
    }
}

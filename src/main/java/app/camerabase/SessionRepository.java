/*
 * Keeps listeners in an insertion-ordered set, so each appears once and in the order it was added.
 */
package app.camerabase;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The sessions of one camera and who listens to them: stands for CameraX's
 * CaptureSessionRepository.
 */
public final class SessionRepository {
    public final Set<Object> listeners = new LinkedHashSet<>();
}

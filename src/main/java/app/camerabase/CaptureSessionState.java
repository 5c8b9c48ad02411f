/*
 * Base for capture sessions: each keeps the repository it belongs to and an insertion-ordered set
 * of observers, where adding the same observer twice has no effect.
 */
package app.camerabase;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A capture session as its observers see it: stands for the state part of Camera2's
 * SynchronizedCaptureSession. owner keeps the sessions of one camera and their listeners.
 */
public abstract class CaptureSessionState {
    public final SessionRepository owner;
    public final Set<Object> observers = new LinkedHashSet<>();

    protected CaptureSessionState(SessionRepository owner) {
        this.owner = owner;
    }
}

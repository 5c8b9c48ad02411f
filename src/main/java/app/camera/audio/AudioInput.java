/*
 * Holds a microphone source's lifecycle state plus the callback and executor it reports through,
 * all public and set from outside.
 */
package app.camera.audio;

import app.crashreport.MultiRoleHolder;

import java.util.concurrent.Executor;

/**
 * A microphone source: stands for CameraX's AudioSource. Its callback and executor are set while
 * configured.
 */
public class AudioInput {
    /**
     * A new input starts configured, not started.
     */
    public State state = State.CONFIGURED;
    public Executor callbackExecutor;
    public MultiRoleHolder callback;

    /** Stands for AudioSource.InternalState. */
    public enum State {
        CONFIGURED,
        STARTED,
        RELEASED
    }
}

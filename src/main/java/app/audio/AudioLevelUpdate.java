/*
 * A runnable that logs an audio source's current level when it runs.
 */
package app.audio;

import androidx.camera.core.Logger;

import app.crashreport.MultiRoleHolder;

/**
 * Run on the listener's executor after a level is measured. The listener holder has no level
 * callback, so the level last measured in state is logged.
 */
public final class AudioLevelUpdate implements Runnable {
    public final int kind;
    public final AudioSourceState state;
    public final MultiRoleHolder listener;

    public AudioLevelUpdate(int kind, AudioSourceState state, MultiRoleHolder listener) {
        this.kind = kind;
        this.state = state;
        this.listener = listener;
    }

    @Override
    public void run() {
        // The level is read when this runs, not when it was created, so a later measurement may be
        // the one logged; CameraX's Logger writes it under the AudioSource tag.
        Logger.d("AudioSource", "Audio level: " + state.level);
    }
}

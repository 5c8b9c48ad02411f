/*
 * Immutable notice that carries the output a processed-surface event refers to and nothing else.
 */
package app.camera.capture;

import app.processing.SurfaceHolder;

/**
 * The notice that a processed surface is ready: stands for CameraX's SurfaceOutput.Event, naming
 * the output it is about.
 */
public final class SurfaceAccessor {
    public final SurfaceHolder output;

    public SurfaceAccessor(SurfaceHolder output) {
        this.output = output;
    }
}

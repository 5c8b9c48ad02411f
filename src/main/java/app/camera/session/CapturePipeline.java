/*
 * Holds a static sequence counter shared across the process; not instantiable.
 */
package app.camera.session;

/**
 * The still-capture pipeline: stands for Camera2's CapturePipeline; sequence counts its requests.
 */
public final class CapturePipeline {
    public static int sequence;

    private CapturePipeline() {
    }
}

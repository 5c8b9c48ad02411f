/*
 * The option key under which an input dynamic range is stored; not instantiable.
 */
package app.camera.core;

/**
 * Option ids of an image input: stands for CameraX's ImageInputConfig options.
 */
public final class RangeOptions {
    public static final String DYNAMIC_RANGE = "camerax.core.imageInput.inputDynamicRange";

    private RangeOptions() {
    }
}

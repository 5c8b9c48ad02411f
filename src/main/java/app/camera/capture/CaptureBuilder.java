/*
 * Pairs a kind number with an empty option bundle that callers fill to describe an image-capture
 * configuration.
 */
package app.camera.capture;

import app.camera.core.OptionBundle;

/**
 * Builds an image-capture configuration: stands for CameraX's ImageCapture.Builder, whose options
 * go into config.
 */
public final class CaptureBuilder {
    public final int kind;
    public final OptionBundle config = new OptionBundle();

    public CaptureBuilder(int kind) {
        this.kind = kind;
    }
}

/*
 * Pairs a capture's holder with its raw image, which is typed Object and passed along unchanged.
 */
package app.imagecapture;

/**
 * A captured image waiting to be processed: stands for CameraX's ProcessingNode.InputPacket.
 */
public final class ProcessingRequest {
    public final CaptureHolder holder;
    public final Object image;

    public ProcessingRequest(CaptureHolder holder, Object image) {
        this.holder = holder;
        this.image = image;
    }
}

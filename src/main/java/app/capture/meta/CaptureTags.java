package app.capture.meta;

/**
 * Tags attached to a capture: stands for CameraX's TagBundle; EMPTY has none.
 */
public final class CaptureTags {
    public static final CaptureTags EMPTY = new CaptureTags();

    private CaptureTags() {
    }
}

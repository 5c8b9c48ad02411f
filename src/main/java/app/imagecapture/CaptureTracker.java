/*
 * Lists the captures in flight in an unsynchronized ArrayList, so callers must keep access on one
 * thread.
 */
package app.imagecapture;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures still in flight: stands for CameraX's TakePictureManager request list.
 */
public final class CaptureTracker {
    public final List<CaptureState> pending = new ArrayList<>();
}

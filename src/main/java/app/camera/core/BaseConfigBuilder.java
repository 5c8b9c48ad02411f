/*
 * Gathers a session configuration's callbacks in two places: a capture config created with no
 * options, and a list of session-level capture callbacks, both starting empty.
 */
package app.camera.core;

import androidx.camera.core.impl.CameraCaptureCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a session configuration: stands for CameraX's SessionConfig.BaseBuilder, with the capture
 * config's callbacks and the session's own callbacks.
 */
public class BaseConfigBuilder {
    public final CaptureConfig captureConfig = new CaptureConfig(null);
    public final List<CameraCaptureCallback> sessionCallbacks = new ArrayList<>();
}

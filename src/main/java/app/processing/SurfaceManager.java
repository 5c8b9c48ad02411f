/*
 * Receives frame-available callbacks from a SurfaceTexture, latches each new frame and passes its
 * timestamp to every registered FrameListener in list order. It also keeps output holders with
 * their surfaces, a TextureRegistry, and a refCount that TextureListener lowers when an input
 * texture is released.
 */
package app.processing;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;

import app.executors.ThreadHandler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import processing.SurfaceEdgeHolder;

/**
 * Renders camera frames from its texture to its output surfaces: stands for CameraX's
 * DefaultSurfaceProcessor. Each frame is passed to the frame listeners.
 */
public class SurfaceManager extends SurfaceEdgeHolder implements SurfaceTexture.OnFrameAvailableListener {
    public final ThreadHandler handler;
    public final Handler frameHandler;
    public final TextureRegistry textureRegistry = new TextureRegistry();
    public final Map<SurfaceHolder, Surface> surfaces = new LinkedHashMap<>();
    public final List<FrameListener> listeners = new ArrayList<>();
    /**
     * Lowered by TextureListener each time an input texture and surface are released.
     */
    public int refCount;

    public SurfaceManager(Handler frameHandler) {
        this.frameHandler = frameHandler;
        this.handler = new ThreadHandler(frameHandler);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // updateTexImage latches the newest frame into the texture; getTimestamp then reports that
        // frame's time, so these two calls must stay in this order.
        surfaceTexture.updateTexImage();
        long timestamp = surfaceTexture.getTimestamp();
        // The list is walked directly, so a listener must not add or remove listeners from inside
        // onFrame.
        for (FrameListener listener : listeners) {
            listener.onFrame(timestamp);
        }
    }
}

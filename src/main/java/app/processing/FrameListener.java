/*
 * Single callback invoked once per rendered frame with that frame's timestamp in nanoseconds.
 */
package app.processing;

/**
 * Hears each frame a surface processor renders.
 */
public interface FrameListener {
    void onFrame(long timestampNs);
}

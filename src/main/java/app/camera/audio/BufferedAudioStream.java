/*
 * Wraps an audio stream; the nested interface is how a callback and its executor reach the wrapped
 * stream.
 */
package app.camera.audio;

import java.util.concurrent.Executor;

/**
 * An audio stream read through a buffer: stands for CameraX's BufferedAudioStream over its
 * underlying stream.
 */
public class BufferedAudioStream {
    public final Stream stream;

    public BufferedAudioStream(Stream stream) {
        this.stream = stream;
    }

    /** Stands for CameraX's AudioStream. */
    public interface Stream {
        void setCallback(Object callback, Executor executor);
    }
}

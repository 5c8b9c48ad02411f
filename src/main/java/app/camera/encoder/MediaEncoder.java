/*
 * Wraps a MediaCodec with an int state that starts at 1 and is set to 2, 3 and 9 by start, pause
 * and finishRelease.
 */
package app.camera.encoder;

import android.media.MediaCodec;

import encoder.EncoderCore;

/**
 * A media encoder over a MediaCodec: stands for CameraX's EncoderImpl. States: 1 configured, 2
 * started, 3 paused, 5 pending start, 6 pending start paused, 7 pending release, 8 error,
 * 9 released.
 */
public class MediaEncoder extends EncoderCore {
    public final String tag;
    public final MediaCodec mediaCodec;
    public Object encoderInput;
    public boolean skipFlush;
    public boolean flushed;
    public int state = 1;

    public MediaEncoder(String tag, MediaCodec mediaCodec) {
        this.tag = tag;
        this.mediaCodec = mediaCodec;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void start() {
        // The codec starts before the state changes, so if start throws, the state keeps its old
        // value.
        mediaCodec.start();
        setState(2);
    }

    public void pause() {
        // Only the state is recorded; the codec is not told to pause.
        setState(3);
    }

    public void reset() {
        // The codec is reset but the state is left as it was.
        mediaCodec.reset();
    }

    public void finishRelease() {
        mediaCodec.release();
        setState(9);
    }
}

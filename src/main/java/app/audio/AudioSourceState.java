/*
 * Mutable fields shared by the audio source's reading code, with no locking of their own.
 */
package app.audio;

import app.capture.BufferState;
import app.crashreport.MultiRoleHolder;

import java.util.concurrent.Executor;

/**
 * The state of a running audio source: the buffer state it reads for, its streams (the fallback
 * one is read once retrying has ended), the retry timer, and the level reported to levelListener
 * on executor.
 */
public final class AudioSourceState {
    public BufferState bufferState;
    public Executor executor;
    public MultiRoleHolder levelListener;
    public boolean started;
    public boolean retrying;
    public AudioStream primaryStream;
    public FallbackAudioStream fallbackStream;
    public long retryStartNanos;
    public long retryIntervalNanos;
    public boolean needsCopy;
    public byte[] scratch;
    public long lastLevelNanos;
    public int bitsPerSample;
    /**
     * The latest measured level, which AudioLevelUpdate reads and logs.
     */
    public double level;
    /** Asks for the next input buffer; run by endRead while the source is started. */
    public Runnable nextRead;

    /** Ends one read: while the source is started, the next buffer is asked for. */
    public void endRead() {
        // started is checked on every call, so clearing it stops the chain after the current read;
        // with nextRead unset, the chain ends here without error.
        if (started && nextRead != null) {
            nextRead.run();
        }
    }
}

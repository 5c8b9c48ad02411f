/*
 * A readable stream whose start may throw AudioStartException before any read.
 */
package app.audio;

/** An audio stream that has to be started, and may fail to start, before it is read. */
public interface FallbackAudioStream extends AudioReader {
    void start() throws AudioStartException;
}

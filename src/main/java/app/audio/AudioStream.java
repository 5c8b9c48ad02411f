/*
 * A readable audio stream with a stop method but no start.
 */
package app.audio;

/** An audio stream that is read until it is stopped. */
public interface AudioStream extends AudioReader {
    void stop();
}

/*
 * Two no-argument callbacks; implementers decide what start and stop do.
 */
package app.startstop;

/**
 * Hears start and stop.
 */
public interface StartStopListener {
    void start();

    void stop();
}

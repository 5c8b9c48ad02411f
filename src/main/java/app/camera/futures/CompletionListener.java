/*
 * Called with no arguments once a preview surface request has been served.
 */
package app.camera.futures;

/**
 * Hears that a preview surface request was served.
 */
public interface CompletionListener {
    void onComplete();
}

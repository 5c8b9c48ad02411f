/*
 * Holds an active flag, true at creation, that chooses between two follow-up steps.
 */
package app.camera.futures;

/**
 * A chain of futures that runs one of two steps depending on whether it is still active.
 */
public class FutureChain {
    public boolean active = true;
}

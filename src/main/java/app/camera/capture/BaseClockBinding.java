package app.camera.capture;

/**
 * Thrown when the dependency container is started twice ("already started"): stands for Koin's
 * KoinAppAlreadyStartedException.
 */
public class BaseClockBinding extends RuntimeException {
    public BaseClockBinding(String message) {
        super(message);
    }
}

package app.capture;

/** A callback registered with an encoder controller. */
public interface Callback {
}

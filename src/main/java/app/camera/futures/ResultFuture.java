package app.camera.futures;

/**
 * A future whose value is filled from map entries.
 */
public class ResultFuture {
}

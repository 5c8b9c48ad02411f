package app.functions;

/**
 * Hears the result of a background job.
 */
public interface ResultHandler {
}

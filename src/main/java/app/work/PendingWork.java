package app.work;

/**
 * A piece of work queued to run in order.
 */
public abstract class PendingWork implements Runnable {
}

package app.crashreport;

/**
 * Watches one capture session until it closes (DispatchTask kind 27 detaches it).
 */
public class SessionObserver {
}

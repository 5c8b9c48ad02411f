package app.crashreport;

/**
 * One recorded event.
 */
public class RecordEvent {
}

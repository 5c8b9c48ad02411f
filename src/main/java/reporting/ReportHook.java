package reporting;

/**
 * Marks an object that takes part in crash reporting.
 */
public interface ReportHook {
}

// STAND-IN for Firebase Crashlytics' stack-trace trimming strategy (a crash-report internal of an
// SDK that needs Google's servers): shortens a stack trace before it goes into a report.
package app.crashreport;

public interface StackTrimmer {
    StackTraceElement[] trimStackTrace(StackTraceElement[] trace);
}

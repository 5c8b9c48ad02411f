// STAND-IN for the session data of Crashlytics' settings (crash reporting needs Google's servers):
// the most custom exception events kept per session.
package crash;

public final class SessionData {
    public final int maxCustomExceptionEvents;

    public SessionData(int maxCustomExceptionEvents) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
    }
}

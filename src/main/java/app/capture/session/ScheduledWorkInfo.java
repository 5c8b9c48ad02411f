package app.capture.session;

import crash.SessionData;

/**
 * Result of JsonConfigParser.parse; every field is final and set only in the constructor.
 */
public final class ScheduledWorkInfo {
    public final long time;
    public final SessionData sessionData;
    public final SurfaceCloseFlags flags;
    public final double rate;
    public final double base;
    public final int step;

    public ScheduledWorkInfo(long time, SessionData sessionData, SurfaceCloseFlags flags, double rate, double base, int step) {
        this.time = time;
        this.sessionData = sessionData;
        this.flags = flags;
        this.rate = rate;
        this.base = base;
        this.step = step;
    }
}

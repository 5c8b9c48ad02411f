package app.capture.session;

import androidx.work.o_2;

/**
 * Result of JsonConfigParser.parse; every field is final and set only in the constructor.
 */
public final class ScheduledWorkInfo {
    public final long time;
    public final o_2 work;
    public final SurfaceCloseFlags flags;
    public final double rate;
    public final double base;
    public final int step;

    public ScheduledWorkInfo(long time, o_2 work, SurfaceCloseFlags flags, double rate, double base, int step) {
        this.time = time;
        this.work = work;
        this.flags = flags;
        this.rate = rate;
        this.base = base;
        this.step = step;
    }
}

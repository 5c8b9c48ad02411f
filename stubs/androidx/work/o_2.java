// STAND-IN for two Firebase Crashlytics internals that share this short name (crash reporting
// needs Google's servers): the settings' session data, whose b is the most custom exception events
// kept per session, and the middle-out stack trimmer, whose b is the number of frames kept.
package androidx.work;

public final class o_2 {
    public int b;

    public o_2() {
    }

    public o_2(int b) {
        this.b = b;
    }

    /**
     * Keeps the first b / 2 frames and the last b - b / 2; a trace of b frames or fewer is returned
     * as it is.
     */
    public StackTraceElement[] l(StackTraceElement[] trace) {
        if (trace.length <= b) {
            return trace;
        }
        final int head = b / 2;
        final int tail = b - head;
        final StackTraceElement[] trimmed = new StackTraceElement[b];
        System.arraycopy(trace, 0, trimmed, 0, head);
        System.arraycopy(trace, trace.length - tail, trimmed, head, tail);
        return trimmed;
    }
}

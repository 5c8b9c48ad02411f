// STAND-IN for Crashlytics' middle-out stack trimmer (crash reporting needs Google's servers):
// keeps the first and the last frames of a long stack trace.
package crash;

public final class MiddleOutStrategy {
    public int maxFrames;

    public MiddleOutStrategy() {
    }

    /**
     * Keeps the first maxFrames / 2 frames and the last maxFrames - maxFrames / 2; a trace of
     * maxFrames frames or fewer is returned as it is.
     */
    public StackTraceElement[] trimStackTrace(StackTraceElement[] trace) {
        if (trace.length <= maxFrames) {
            return trace;
        }
        final int head = maxFrames / 2;
        final int tail = maxFrames - head;
        final StackTraceElement[] trimmed = new StackTraceElement[maxFrames];
        System.arraycopy(trace, 0, trimmed, 0, head);
        System.arraycopy(trace, trace.length - tail, trimmed, head, tail);
        return trimmed;
    }
}

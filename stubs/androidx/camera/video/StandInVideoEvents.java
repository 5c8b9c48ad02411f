// STAND-IN helper for app.standin.StandInCamera (the camera device): CameraX's Recorder makes its
// VideoRecordEvents through package-private factories, so the stand-in recorder makes them here,
// in the same package, with the same factories. Used by no app code.
package androidx.camera.video;

import android.net.Uri;

public final class StandInVideoEvents {
    private StandInVideoEvents() {
    }

    private static RecordingStats stats(long durationNanos, long bytes) {
        return RecordingStats.of(durationNanos, bytes, AudioStats.of(AudioStats.AUDIO_STATE_DISABLED, null, AudioStats.AUDIO_AMPLITUDE_NONE, 0L));
    }

    public static VideoRecordEvent start(OutputOptions options) {
        return VideoRecordEvent.start(options, stats(0L, 0L));
    }

    public static VideoRecordEvent finalize(OutputOptions options, long durationNanos, long bytes, Uri uri) {
        return VideoRecordEvent.finalize(options, stats(durationNanos, bytes), OutputResults.of(uri));
    }

    public static VideoRecordEvent finalizeWithError(OutputOptions options, Uri uri, Throwable cause) {
        return VideoRecordEvent.finalizeWithError(options, stats(0L, 0L), OutputResults.of(uri), VideoRecordEvent.Finalize.ERROR_UNKNOWN, cause);
    }
}

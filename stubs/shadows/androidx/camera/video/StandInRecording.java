// STAND-IN for a recording on the camera device (CameraX's Recorder, fed by a phone's camera).
// Robolectric has no camera, so a real Recorder never gets a frame and never writes the file. These
// Robolectric shadows (registered with shadows= in src/test/resources/robolectric.properties) record
// instead, as app.standin.StandInCamera is the camera: PendingRecording.start makes the MediaStore
// entry from the app's MediaStoreOutputOptions and sends CameraX's Start event; Recording.stop (or
// close) writes the entry (an MP4 container holding no frames) and sends the Finalize event. They
// sit in CameraX's package, as the Recorder does, to make the events with its own factories.
package androidx.camera.video;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.util.Consumer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

public final class StandInRecording {
    private static long ids;

    private StandInRecording() {
    }

    /**
     * Audio is always reported disabled, whatever the pending recording asked for; a real Recorder
     * reports the audio it captures.
     */
    private static RecordingStats stats(long durationNanos, long bytes) {
        return RecordingStats.of(durationNanos, bytes, AudioStats.of(AudioStats.AUDIO_STATE_DISABLED, null, AudioStats.AUDIO_AMPLITUDE_NONE, 0L));
    }

    /** PendingRecording.start: the entry is made now and the Start event sent. */
    @Implements(PendingRecording.class)
    public static class Start {
        @RealObject
        PendingRecording pending;

        @Implementation
        protected Recording start(Executor executor, Consumer<VideoRecordEvent> listener) {
            MediaStoreOutputOptions options = (MediaStoreOutputOptions) pending.getOutputOptions();
            ContentValues values = new ContentValues(options.getContentValues());
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
            Recording recording = Recording.from(pending, ++ids);
            Stop running = Shadow.extract(recording);
            try {
                running.uri = options.getContentResolver().insert(options.getCollectionUri(), values);
            } catch (RuntimeException e) {
                Log.e("StandInRecording", "insert " + options.getCollectionUri(), e);
            }
            running.options = options;
            running.executor = executor;
            running.listener = listener;
            // Only this Start and, at stop, a Finalize are sent; a real Recorder also sends Status
            // events while it records.
            executor.execute(() -> listener.accept(VideoRecordEvent.start(options, stats(0L, 0L))));
            return recording;
        }
    }

    /** A running recording: stop (or close) ends it and keeps the video. */
    @Implements(Recording.class)
    public static class Stop {
        MediaStoreOutputOptions options;
        Uri uri;
        Executor executor;
        Consumer<VideoRecordEvent> listener;
        private final long startNanos = System.nanoTime();
        private boolean stopped;

        @Implementation
        protected void stop() {
            if (stopped || listener == null) {
                return;
            }
            stopped = true;
            if (uri == null) {
                executor.execute(() -> listener.accept(VideoRecordEvent.finalizeWithError(options, stats(0L, 0L), OutputResults.of(Uri.EMPTY),
                        VideoRecordEvent.Finalize.ERROR_UNKNOWN, new IllegalStateException("The MediaStore entry could not be made"))));
                return;
            }
            ContentResolver resolver = options.getContentResolver();
            byte[] video = emptyMp4();
            try (OutputStream out = resolver.openOutputStream(uri)) {
                if (out != null) {
                    out.write(video);
                }
                ContentValues done = new ContentValues();
                done.put(MediaStore.MediaColumns.IS_PENDING, 0);
                resolver.update(uri, done, null, null);
            } catch (Exception e) {
                executor.execute(() -> listener.accept(VideoRecordEvent.finalizeWithError(options, stats(0L, 0L), OutputResults.of(uri),
                        VideoRecordEvent.Finalize.ERROR_UNKNOWN, e)));
                return;
            }
            // Finalize reports wall-clock time since the Recording was made and the 40 bytes
            // written, where a real Recorder reports the encoded video's duration and size.
            long duration = System.nanoTime() - startNanos;
            executor.execute(() -> listener.accept(VideoRecordEvent.finalize(options, stats(duration, video.length), OutputResults.of(uri))));
        }

        @Implementation
        protected void close() {
            stop();
        }

        /** An MP4 container with its file-type box and an empty movie box. */
        private static byte[] emptyMp4() {
            ByteBuffer buffer = ByteBuffer.allocate(32 + 8);
            buffer.putInt(32).put("ftyp".getBytes()).put("isom".getBytes()).putInt(0x200)
                    .put("isom".getBytes()).put("iso2".getBytes()).put("mp41".getBytes()).put("avc1".getBytes());
            buffer.putInt(8).put("moov".getBytes());
            return buffer.array();
        }
    }
}

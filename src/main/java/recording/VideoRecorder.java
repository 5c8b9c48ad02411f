/*
 * Tracks the recording in progress, its error cause and a success code.
 */
package recording;

/**
 * A video recorder as its encodings' callback sees it: stands for CameraX's Recorder. A recording
 * in progress is finalized once its encodings complete.
 */
public class VideoRecorder {
    public Recording inProgressRecording;
    public Throwable errorCause;
    public int successCode;

    public void completeEncodings(int code) {
        // With no recording in progress the call does nothing; the code argument does not change
        // what happens.
        if (inProgressRecording != null) {
            inProgressRecording.finalized = true;
        }
    }

    /** A recording in progress. */
    public static class Recording {
        public boolean finalized;
    }
}

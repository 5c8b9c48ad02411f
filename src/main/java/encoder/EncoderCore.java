/*
 * Holds what encoder callbacks share: a time source object, the executor for their work, and
 * reportError, which only logs the code, message and throwable at error level.
 */
package encoder;

import android.util.Log;

import java.util.concurrent.Executor;

/**
 * A media encoder as its buffer callbacks see it: stands for CameraX's EncoderImpl; timeProvider
 * gives the presentation times, executor runs its work, reportError reports a failure by code.
 */
public class EncoderCore {
    public Object timeProvider = new Object();
    public Executor executor;

    public void reportError(int error, String message, Throwable throwable) {
        Log.e("Encoder", "error " + error + ": " + message, throwable);
    }
}

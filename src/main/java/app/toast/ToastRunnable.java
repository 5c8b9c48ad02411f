/*
 * Builds and shows a new toast from the stored context and message each time it runs.
 */
package app.toast;

import android.content.Context;
import android.widget.Toast;

/** Shows a toast when run: kind 4 shows {@code message} briefly, any other kind for long. */
public final class ToastRunnable implements Runnable {
    public final int kind;
    public final Context context;
    public final String message;

    public ToastRunnable(int kind, Context context, String message) {
        this.kind = kind;
        this.context = context;
        this.message = message;
    }

    @Override
    public final void run() {
        // Toast.makeText needs a thread with a Looper, so this runnable belongs on the main
        // thread; kind 4 gives LENGTH_SHORT, kind 0 LENGTH_LONG.
        Toast.makeText(context, message, kind == 4 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
    }
}

/*
 * Wraps the handler that camera callbacks go to, fixed at construction.
 */
package cameracompat;

import android.os.Handler;

/** The handler that camera callbacks are posted on below API 28. */
public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}

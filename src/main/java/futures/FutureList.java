/*
 * Keeps the completer of a CallbackToFutureAdapter future so that code can later complete or fail
 * it.
 */
package futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * A future of a list of futures' values: stands for CameraX's ListFuture, whose completer is
 * attached once.
 */
public class FutureList {
    public CallbackToFutureAdapter.Completer completer;
}

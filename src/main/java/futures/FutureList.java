package futures;

import concurrent.ResultCompleter;

/**
 * A future of a list of futures' values: stands for CameraX's ListFuture, whose completer is
 * attached once.
 */
public class FutureList {
    public ResultCompleter completer;
}

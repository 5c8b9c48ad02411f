/*
 * Callback that handles one map entry on behalf of a pending result future.
 */
package app.camera.capture;

import app.camera.futures.ResultFuture;

import java.util.Map;

/**
 * Handles one map entry for a pending future (TaskRunnable kind 3).
 */
public interface EntryHandler {
    void handleEntry(ResultFuture future, Map.Entry entry);
}

/*
 * Tracks one lent surface with a lock object, a closed flag and a use count for this instance,
 * next to process-wide counters of all surfaces and of used ones that every instance shares.
 */
package app.camerabase;

import android.util.Log;

import androidx.concurrent.futures.ResolvableFuture;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A surface lent to the camera and counted while in use: stands for CameraX's DeferrableSurface.
 * terminationFuture completes once it is closed and no longer used.
 */
public class CountedSurface {
    public static final AtomicInteger TOTAL_COUNT = new AtomicInteger(0);
    public static final AtomicInteger USED_COUNT = new AtomicInteger(0);

    public final Object lock = new Object();
    public final ResolvableFuture<Void> terminationFuture = ResolvableFuture.create();
    public boolean closed;
    public int useCount;

    /**
     * Logs the message and the given counts under the tag DeferrableSurface; the counts are passed
     * in rather than read from the static counters, so the caller decides which values appear.
     */
    public void logState(int totalCount, int useCount, String message) {
        Log.d("DeferrableSurface", message + "[total_surfaces=" + totalCount + ", used_surfaces=" + useCount + "](" + this + "}");
    }
}

/*
 * Runnable that checks the camera screen is still attached and still has its view binding, then
 * hands the stored kind to a new CaptureRunnable.
 */
package app.camera.screen;

import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.camera.FragCamera;

/**
 * A camera-screen task run on the main thread, picked by kind: 0 shows the newest saved media on
 * the media button, 1 stamps the picture on show and saves it, any other kind does the same and
 * also reports the capture finished (CaptureRunnable's modes). Nothing runs once the screen's view
 * is gone.
 */
public final class FragCameraTask implements Runnable {
    public final FragCamera fragment;
    public final int kind;

    public FragCameraTask(FragCamera fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Skips the task when the fragment is detached or its binding is null, so CaptureRunnable
        // never runs without views.
        if (!fragment.isAdded() || fragment.binding == null) {
            return;
        }
        // A fresh CaptureRunnable is made each time and runs at once on the current thread.
        new CaptureRunnable(fragment, kind).run();
    }
}

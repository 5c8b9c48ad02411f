/*
 * Bridges an ImageReader's image-available callback to an executor. On each callback it queues a
 * dispatch task carrying the owner and the result listener, unless the owner is closed.
 */
package app.camera.capture;

import app.camerabase.ResultListener;
import reader.ImageReaderOwner;

import android.media.ImageReader;

import java.util.concurrent.Executor;

public final class ImageReaderListener implements ImageReader.OnImageAvailableListener {

    public final ImageReaderOwner owner;
    public final Executor executor;
    public final ResultListener listener;

    public ImageReaderListener(ImageReaderOwner owner, Executor executor, ResultListener listener) {
        this.owner = owner;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        final ImageReaderOwner owner = this.owner;
        final Executor executor = this.executor;
        final ResultListener listener = this.listener;

        // The closed flag is read under the owner's lock, so the check and the submit happen as
        // one step relative to any other code holding that lock.
        synchronized (owner.lock) {
            if (!owner.closed) {
                executor.execute(new DispatchTask(0, owner, listener));
            }
        }
    }
}

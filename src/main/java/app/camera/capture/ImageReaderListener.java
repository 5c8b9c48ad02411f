package app.camera.capture;

import core.ImageListener;
import reader.ImageReaderOwner;

import android.media.ImageReader;

import java.util.concurrent.Executor;

public final class ImageReaderListener implements ImageReader.OnImageAvailableListener {

    public final ImageReaderOwner owner;
    public final Executor executor;
    public final ImageListener listener;

    public ImageReaderListener(ImageReaderOwner owner, Executor executor, ImageListener listener) {
        this.owner = owner;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        final ImageReaderOwner owner = this.owner;
        final Executor executor = this.executor;
        final ImageListener listener = this.listener;

        // Dispatches to the listener on the executor only while the owner is open. The closed flag
        // is read under owner.lock, so this check is ordered with other code holding that lock.
        synchronized (owner.lock) {
            if (!owner.closed) {
                executor.execute(new DispatchTask(0, owner, listener));
            }
        }
    }
}

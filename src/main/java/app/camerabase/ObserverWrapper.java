/*
 * Passes values on to a wrapped observer only while active is true; active starts true, and
 * setting it false silences the wrapper without removing it from the live data.
 */
package app.camerabase;

import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Forwards live-data values to an observer while active: stands for CameraX's
 * LiveDataObservable.LiveDataObserverAdapter.
 */
public final class ObserverWrapper implements Observer<Object> {
    public final AtomicBoolean active = new AtomicBoolean(true);
    public final Observer<Object> observer;

    public ObserverWrapper(Observer<Object> observer) {
        this.observer = observer;
    }

    @Override
    public void onChanged(Object value) {
        // The flag is read again for each value, so a change made on another thread is seen on the
        // next delivery.
        if (active.get()) {
            observer.onChanged(value);
        }
    }
}

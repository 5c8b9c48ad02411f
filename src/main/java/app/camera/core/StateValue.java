package app.camera.core;

import androidx.lifecycle.Observer;

/**
 * Forwards a live data's values to a state observer: stands for CameraX's LiveDataObservable
 * observer adapter.
 */
public final class StateValue implements Observer<Object> {
    public final StateObserver observer;

    public StateValue(StateObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onChanged(Object value) {
        observer.onNewData(value);
    }
}

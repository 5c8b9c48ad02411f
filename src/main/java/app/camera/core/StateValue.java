/*
 * Adapts a lifecycle Observer to a CameraX Observable.Observer: every value the live data delivers
 * goes unchanged to onNewData, with no filtering and no error path.
 */
package app.camera.core;

import androidx.camera.core.impl.Observable;
import androidx.lifecycle.Observer;

/**
 * Forwards a live data's values to a state observer: stands for CameraX's LiveDataObservable
 * observer adapter.
 */
public final class StateValue implements Observer<Object> {
    public final Observable.Observer observer;

    public StateValue(Observable.Observer observer) {
        this.observer = observer;
    }

    @Override
    public void onChanged(Object value) {
        observer.onNewData(value);
    }
}

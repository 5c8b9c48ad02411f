/*
 * Maps each observer to the executor it is notified on, in registration order, and keeps the
 * current state; adding an observer again replaces its executor.
 */
package app.camera.encoder;

import androidx.camera.core.impl.Observable.Observer;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * A state that observers follow, each on its executor: stands for CameraX's StateObservable.
 */
public class StateObservable {
    public final Map<Observer, Executor> observers = new LinkedHashMap<>();
    public Object currentState;
}

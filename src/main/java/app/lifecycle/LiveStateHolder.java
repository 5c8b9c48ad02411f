/*
 * Keeps the LiveData untyped in a final field; it does no publishing itself.
 */
package app.lifecycle;

/** Holds the LiveData a state is published through. */
public final class LiveStateHolder {
    public final Object liveData;

    public LiveStateHolder(Object liveData) {
        this.liveData = liveData;
    }
}

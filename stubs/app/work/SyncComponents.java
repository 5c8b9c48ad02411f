// STAND-IN for the Firebase transport runtime's work initializer (event upload is a host service,
// absent here): it starts nothing and keeps what it was built from.
package app.work;

import java.util.concurrent.Executor;

import app.storage.Repository;
import app.sync.Dispatcher;

public final class SyncComponents {
    public final Executor executor;
    public final Repository repository;
    public final Store store;
    public final Dispatcher dispatcher;

    public SyncComponents(Executor executor, Repository repository, Store store, Dispatcher dispatcher) {
        this.executor = executor;
        this.repository = repository;
        this.store = store;
        this.dispatcher = dispatcher;
    }
}

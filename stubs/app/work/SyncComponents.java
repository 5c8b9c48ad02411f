// STAND-IN for the Firebase transport runtime's work initializer (event upload is a host service,
// absent here): it starts nothing.
package app.work;

import java.util.concurrent.Executor;

import app.storage.Repository;
import app.sync.Dispatcher;

public final class SyncComponents {
    public SyncComponents(Executor executor, Repository repository, Store store, Dispatcher dispatcher) {
    }
}

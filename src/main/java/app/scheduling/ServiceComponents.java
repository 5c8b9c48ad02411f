/*
 * Holds the executor, settings, store, repository and dispatcher given at construction as final
 * fields, and has no behaviour beyond being a SchedulingComponent.
 */
package app.scheduling;

import app.runtime.Scheduler;

import app.settings.Settings;

import app.work.Store;

import app.storage.Repository;

import app.sync.Dispatcher;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class ServiceComponents implements SchedulingComponent {

    /**
     * The logger is named after Scheduler rather than after this class, so its output is filed
     * under that name.
     */
    public static final Logger LOGGER = Logger.getLogger(Scheduler.class.getName());

    public final Executor executor;
    public final Settings settings;
    public final Store store;
    public final Repository repository;
    public final Dispatcher dispatcher;

    public ServiceComponents(Executor executor,
                      Settings settings,
                      Store store,
                      Repository repository,
                      Dispatcher dispatcher) {
        this.executor = executor;
        this.settings = settings;
        this.store = store;
        this.repository = repository;
        this.dispatcher = dispatcher;
    }
}

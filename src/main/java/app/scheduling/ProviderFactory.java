/*
 * Dagger factory that builds one of two objects from its four providers, chosen by a role fixed in
 * the constructor. The three-argument constructor sets role 0 and takes Defaults.provider as the
 * fourth provider, and that role builds a Store. The four-argument constructor sets role 1 and
 * builds SyncComponents, whose Store provider is another ProviderFactory, so a role 0 factory can
 * feed a role 1 factory.
 */
package app.scheduling;

import app.work.Database;
import app.work.Store;
import app.work.SyncComponents;

import app.storage.Repository;

import app.sync.Dispatcher;

import app.common.Defaults;
import app.common.Encoder;

import app.camera.capture.MultiRoleWrapper;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProviderFactory implements Factory {
    // 0 builds a Store, any other value builds SyncComponents
    public final int role;
    /**
     * These are generic slots whose type differs by role, so the casts in get must match the
     * constructor that was used.
     */
    public final Provider contextProvider;
    public final Provider configProvider;
    public final Provider dependencyProvider;
    public final Provider dispatcherProvider;

    public ProviderFactory(Provider contextProvider,
                    Provider configProvider,
                    ProviderFactory dependencyProvider,
                    Provider dispatcherProvider) {

        this.role = 1;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.dependencyProvider = dependencyProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public ProviderFactory(Provider contextProvider,
                    Provider configProvider,
                    MultiRoleWrapper dependencyProvider) {

        this.role = 0;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.dependencyProvider = dependencyProvider;
        this.dispatcherProvider = Defaults.provider;
    }

    @Override
    public final Object get() {
        switch (role) {
            case 0: {
                // Each get call asks its providers again, so a new Store is built on every call.
                Context context = (Context) contextProvider.get();
                Repository repository = (Repository) configProvider.get();
                Database database = (Database) dependencyProvider.get();
                Encoder encoder = (Encoder) dispatcherProvider.get();
                return new Store(context, repository, database);
            }
            default: {
                // In this role the first provider supplies an Executor, not a Context.
                Executor executor = (Executor) contextProvider.get();
                Repository repository = (Repository) configProvider.get();
                Store store = (Store) dependencyProvider.get();
                Dispatcher dispatcher = (Dispatcher) dispatcherProvider.get();
                return new SyncComponents(executor, repository, store, dispatcher);
            }
        }
    }
}

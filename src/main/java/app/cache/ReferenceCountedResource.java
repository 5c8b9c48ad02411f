/*
 * Wraps a Resource so that recycling can be deferred while the wrapper is locked, and hands the
 * wrapper back to a shared pool once the wrapped resource is recycled. recycle and unlock share
 * the object's monitor and the locked and recycled flags. The three accessors delegate to the
 * wrapped resource.
 */
package app.cache;

import androidx.core.util.Pools;
import app.factory.ResourceFactory;
import app.pool.FactoryPools;
import app.pool.StateVerifiable;
import app.pool.StateVerifier;

public final class ReferenceCountedResource implements Resource, StateVerifiable {
    public static final Pools.Pool POOL =
            FactoryPools.createPool(20, new ResourceFactory(28));
    public boolean locked;
    public boolean recycled;
    /**
     * Set to null on recycling; after that, the delegating getters throw NullPointerException.
     */
    public Resource resource;

    public final StateVerifier stateVerifier = new StateVerifier();

    @Override
    public final StateVerifier getStateVerifier() {
        return stateVerifier;
    }

    @Override
    public final Class getResourceClass() {
        return resource.getResourceClass();
    }

    @Override
    public final Object get() {
        return resource.get();
    }

    @Override
    public final int getSize() {
        return resource.getSize();
    }

    @Override
    public final synchronized void recycle() {
        stateVerifier.verify();
        recycled = true;
        // While locked, the actual recycling is deferred until unlock().
        if (!locked) {
            resource.recycle();
            resource = null;
            POOL.release(this);
        }
    }

    public final synchronized void unlock() {
        stateVerifier.verify();
        if (!locked) {
            throw new IllegalStateException("Already unlocked");
        }
        locked = false;
        // A recycle requested while the wrapper was locked runs now; re-entering the synchronized
        // recycle is allowed because Java monitors are reentrant.
        if (recycled) {
            recycle();
        }
    }
}

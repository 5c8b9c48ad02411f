/*
 * Wraps an androidx SynchronizedPool so that an empty pool falls back to the factory instead of
 * returning null.
 */
package app.pool;

import androidx.core.util.Pools;

import app.factory.ResourceFactory;

/** Pools of reusable objects that make a new one when empty (Glide's FactoryPools). */
public final class FactoryPools {
    private FactoryPools() {
    }

    /** A thread-safe pool keeping up to size released objects. */
    public static Pools.Pool createPool(int size, final ResourceFactory factory) {
        return new Pools.SynchronizedPool(size) {
            @Override
            public Object acquire() {
                Object instance = super.acquire();
                // Example with size 2: three acquires on an empty pool make three new objects;
                // releasing all three keeps two, and the third is dropped.
                return instance != null ? instance : factory.create();
            }
        };
    }
}

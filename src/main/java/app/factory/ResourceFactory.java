/*
 * Pool object factory: each create call returns a fresh ReferenceCountedResource, so pooled
 * objects never share one instance.
 */
package app.factory;

import app.cache.ReferenceCountedResource;

/** Makes the objects of a pool; kind 28 makes ReferenceCountedResource wrappers. */
public final class ResourceFactory {
    public final int kind;

    public ResourceFactory(int kind) {
        this.kind = kind;
    }

    public Object create() {
        return new ReferenceCountedResource();
    }
}

/*
 * Caches one holder per key class, made through the owner's factory the first time that class is
 * asked for.
 */
package app.inject.cache;

import app.crashreport.MultiRoleHolder;
import app.inject.Instance;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;

/**
 * One SingletonHolder per key class, made on first use by the owner's factory (a function of the
 * class key held in owner.first).
 */
public final class SingletonCache {
    private final MultiRoleHolder owner;
    private final ConcurrentHashMap<Class<?>, SingletonHolder> holders = new ConcurrentHashMap<>();

    public SingletonCache(MultiRoleHolder owner) {
        this.owner = owner;
    }

    public Object get(Class<?> keyClass) {
        // The result is wrapped even when it is null, so a class whose factory made nothing is not
        // asked again; if the factory throws, nothing is stored and the next get retries.
        // owner.first must be a Function1 returning an Instance, or the casts throw.
        return holders.computeIfAbsent(keyClass, k -> new SingletonHolder((Instance) ((Function1) owner.first).invoke(JvmClassMappingKt.getKotlinClass(k))));
    }
}

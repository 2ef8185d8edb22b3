/*
 * Builds a CallLogHeaderBinding from a new SizedPool, the caller's ValueSupplier and the shared
 * PoolCallback.
 */
package util;

import callbacks.PoolCallback;

import app.contacts.CallLogHeaderBinding;

import pools.SizedPool;

/**
 * Creates a [CallLogHeaderBinding] backed by a pool of the given capacity.
 */
public abstract class CacheFactory {
    /**
     * Created once at class load; every binding made by create gets this same instance.
     */
    public static final PoolCallback defaultCacheHolder = new PoolCallback(14);

    public static CallLogHeaderBinding create(int initialCapacity, ValueSupplier valueSupplier) {
        SizedPool LogHolder = new SizedPool(initialCapacity);
        PoolCallback cacheHolder = defaultCacheHolder;
        return new CallLogHeaderBinding(LogHolder, valueSupplier, cacheHolder, 12);
    }
}

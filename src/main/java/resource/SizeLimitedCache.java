/*
 * Bounds an LruCache of Glide resources by the sizes they report. Once an Engine is assigned to
 * cache, each evicted resource is handed to Engine.onResourceRemoved.
 */
package resource;

import com.bumptech.glide.util.LruCache;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.Key;

public final class SizeLimitedCache extends LruCache {
    public Engine cache;

    // Size of an entry; a missing resource counts as 1
    @Override
    protected final int getSize(Object obj) {
        Resource resource = (Resource) obj;
        return resource == null ? 1 : resource.getSize();
    }

    // Hands an evicted resource to the engine's recycler
    @Override
    protected final void onItemEvicted(Object obj, Object obj2) {
        Key cacheKey = (Key) obj;
        Resource resource = (Resource) obj2;
        Engine resourceEngine = this.cache;
        // Evictions that happen before cache is assigned, or that carry a null resource, are
        // dropped without notice.
        if (resourceEngine == null || resource == null) {
            return;
        }
        resourceEngine.onResourceRemoved(resource);
    }

    /**
     * j is the maximum total size, measured in the same units that getSize returns.
     */
    public SizeLimitedCache(long j) {
        super(j);
    }
}

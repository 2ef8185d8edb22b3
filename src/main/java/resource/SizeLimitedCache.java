package resource;

import com.google.android.gms.internal.ads.r3_2;

import loading.Resource;
import loading.ResourceEngine;
import cache.CacheKey;

public final class SizeLimitedCache extends r3_2 {
    public ResourceEngine cache;

    // Size of an entry; a missing resource counts as 1
    @Override
    public final int c(Object obj) {
        Resource resource = (Resource) obj;
        return resource == null ? 1 : resource.getSize();
    }

    // Hands an evicted resource to the engine's recycler
    @Override
    public final void d(Object obj, Object obj2) {
        CacheKey cacheKey = (CacheKey) obj;
        Resource resource = (Resource) obj2;
        ResourceEngine resourceEngine = this.cache;
        // Until an engine is assigned, evicted resources are dropped without being recycled.
        if (resourceEngine == null || resource == null) {
            return;
        }
        resourceEngine.resourceRecycler.recycle(resource, true);
    }

    public SizeLimitedCache(long j) {
        super(j);
    }
}

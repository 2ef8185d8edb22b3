/*
 * Walks each pair of source key and resource class for the current decode and builds a disk-cache
 * key for each pair. On the first cache hit it tries the loaders registered for the cached file
 * until one can start fetching. sourceIndex, loadPathIndex, loadPaths and pathIndex persist
 * between startNext calls, so each call resumes after the last pair or loader it tried. A started
 * fetcher reports back through g or e, which forward the result to the callback with the hit's
 * source key and cache key.
 */
package app.loading;

import app.collection.ArrayMap;
import app.loading.core.Key;
import app.loading.core.Transformation;
import app.loading.model.LoadData;
import app.loading.model.ModelLoader;
import app.loading.model.ModelLoaderRegistry;
import app.loading.util.MultiClassKey;

import com.google.android.gms.internal.ads.ew0;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class FileLoadIterator implements SourceStepper, com.bumptech.glide.load.data.d_2 {

    public final FetchCallback callback;
    public final DecodeContext decodeHelper;
    public File cacheFile;
    /**
     * Volatile so that cancel, which reads it without a lock, sees the load data that startNext
     * wrote most recently.
     */
    public volatile LoadData currentLoadData;
    public CacheKey originalKey;
    public int pathIndex;
    public List loadPaths;
    /**
     * Starts at -1 so the first pre-increment in startNext selects resource class 0.
     */
    public int loadPathIndex = -1;
    public int sourceIndex;
    public Key sourceKey;

    public FileLoadIterator(DecodeContext decodeHelper, FetchCallback callback) {
        this.decodeHelper = decodeHelper;
        this.callback = callback;
    }

    /**
     * Returns true once a fetcher has started. Returns false when there are no source keys, when
     * the walk runs out of pairs, or when File is the target and no resource class exists. It also
     * returns false when a hit's loaders all fail to start; a later call then moves on to the next
     * pair.
     */
    @Override
    public final boolean startNext() {
        ArrayList sourceKeys = this.decodeHelper.getCacheKeys();
        boolean empty = sourceKeys.isEmpty();
        boolean started = false;
        if (empty) {
            return false;
        }
        DecodeContext helper = this.decodeHelper;
        com.bumptech.glide.i_2 registry = helper.glideContext.a();
        Class modelClass = helper.model.getClass();
        Class resourceClass = helper.resourceClass;
        Class transcodeClass = helper.transcodeClass;

        // Resource classes are cached per (model, resource, transcode) class triple; the lookup key is reused.
        ew0 classCache = registry.h;
        // Takes the pooled key out so no other caller rewrites it during the lookup; a fresh key
        // is made when the pool is empty.
        MultiClassKey lookupKey = (MultiClassKey) ((AtomicReference) classCache.q).getAndSet(null);
        if (lookupKey == null) {
            lookupKey = new MultiClassKey(modelClass, resourceClass, transcodeClass);
        } else {
            lookupKey.first = modelClass;
            lookupKey.second = resourceClass;
            lookupKey.third = transcodeClass;
        }
        List resourceClasses;
        synchronized ((ArrayMap) classCache.r) {
            resourceClasses = (List) ((ArrayMap) classCache.r).get(lookupKey);
        }
        ((AtomicReference) classCache.q).set(lookupKey);
        if (resourceClasses == null) {
            ArrayList found = new ArrayList<>();
            resourceClasses = found;
            ModelLoaderRegistry loaderRegistry = registry.a;
            ArrayList dataClasses;
            synchronized (loaderRegistry) {
                dataClasses = loaderRegistry.factory.getDataClasses(modelClass);
            }
            for (Class dataClass : (ArrayList<Class>) dataClasses) {
                for (Class candidate : (ArrayList<Class>) registry.c.u(dataClass, resourceClass)) {
                    // A candidate is kept only if it can also reach the transcode class, and each
                    // class is added once even when several data classes yield it.
                    if (!registry.f.c(candidate, transcodeClass).isEmpty() && !found.contains(candidate)) {
                        found.add(candidate);
                    }
                }
            }
            ew0 resultCache = registry.h;
            List unmodifiable = Collections.unmodifiableList(resourceClasses);
            synchronized ((ArrayMap) resultCache.r) {
                ((ArrayMap) resultCache.r).put(new MultiClassKey(modelClass, resourceClass, transcodeClass), unmodifiable);
            }
        }

        if (resourceClasses.isEmpty()) {
            if (!File.class.equals(this.decodeHelper.transcodeClass)) {
                throw new IllegalStateException("Failed to find any load path from "
                        + String.valueOf(this.decodeHelper.model.getClass()) + " to "
                        + this.decodeHelper.transcodeClass);
            }
            return false;
        }

        while (true) {
            List loaders = this.loadPaths;
            if (loaders != null && this.pathIndex < loaders.size()) {
                // Cleared first so cancel never reaches the fetcher of an earlier attempt.
                this.currentLoadData = null;

                while (!started && this.pathIndex < this.loadPaths.size()) {
                    ModelLoader loader = (ModelLoader) this.loadPaths.get(this.pathIndex++);
                    File file = this.cacheFile;
                    DecodeContext context = this.decodeHelper;
                    this.currentLoadData = loader.buildLoadData(file, context.width, context.height, context.options);
                    // Load data is usable only if the decode has a load path for the fetcher's
                    // data class; otherwise the next loader is tried.
                    if (this.currentLoadData != null
                            && this.decodeHelper.getLoadPath(this.currentLoadData.fetcher.a()) != null) {
                        // this is the fetcher's callback, so the result arrives later in g or e.
                        this.currentLoadData.fetcher.d(this.decodeHelper.priority, this);
                        started = true;
                    }
                }

                return started;
            }

            // Pairs advance by resource class first, then by source key. With 2 keys and 3 classes
            // the order is (0,0), (0,1), (0,2), (1,0), (1,1), (1,2), and the step after (1,2)
            // returns false.
            if (++this.loadPathIndex >= resourceClasses.size()) {
                if (++this.sourceIndex >= sourceKeys.size()) {
                    return false;
                }

                this.loadPathIndex = 0;
            }

            Key currentSourceKey = (Key) sourceKeys.get(this.sourceIndex);
            Class currentResourceClass = (Class) resourceClasses.get(this.loadPathIndex);
            Transformation transformation = this.decodeHelper.getTransformation(currentResourceClass);
            DecodeContext context = this.decodeHelper;
            this.originalKey = new CacheKey(context.glideContext.a, currentSourceKey, context.signature, context.width,
                    context.height, transformation, currentResourceClass, context.options);
            File file = context.diskCacheProvider.getDiskCache().get(this.originalKey);
            this.cacheFile = file;
            // On a miss, loadPaths keeps its old exhausted list (or null), so the test above fails
            // and the loop goes straight on to the next pair.
            if (file != null) {
                this.sourceKey = currentSourceKey;
                this.loadPaths = this.decodeHelper.glideContext.a().f(file);
                this.pathIndex = 0;
            }
        }
    }

    /**
     * Only the fetcher started last is cancelled; if no load data exists yet, nothing happens.
     */
    @Override
    public final void cancel() {
        LoadData loadData = this.currentLoadData;
        if (loadData != null) {
            loadData.fetcher.cancel();
        }

    }

    /**
     * Called by the fetcher with its data; the same fixed value 4 is passed here and in e.
     */
    @Override
    public final void g(Object data) {
        this.callback.onDataFetcherReady(this.sourceKey, data, this.currentLoadData.fetcher, 4, this.originalKey);
    }

    /**
     * The failure report carries the cache key of the hit, not the source key.
     */
    @Override
    public final void e(Exception exception) {
        this.callback.onDataFetcherFailed(this.originalKey, exception, this.currentLoadData.fetcher, 4);
    }
}

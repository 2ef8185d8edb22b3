/*
 * Declares a disk store that looks up a File by a Glide Key and writes entries through a Glide
 * DiskCache.Writer.
 */
package resource;

import java.io.File;

import com.bumptech.glide.load.Key;

public interface DiskCache {
    File getCacheFile(Key cacheKey);

    void write(Key cacheKey, com.bumptech.glide.load.engine.cache.DiskCache.Writer writer);
}

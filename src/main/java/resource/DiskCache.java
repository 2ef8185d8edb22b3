package resource;

import java.io.File;

import cache.CacheKey;
import binding.BottomSheetBinding;

/**
 * File-backed cache addressed by CacheKey. The write method hands content production to the
 * supplied writer.
 */
public interface DiskCache {
    File getCacheFile(CacheKey cacheKey);

    void write(CacheKey cacheKey, BottomSheetBinding writer);
}

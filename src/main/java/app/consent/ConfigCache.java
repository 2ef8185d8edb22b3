/*
 * Looks up a config for an app id when the cache misses. It checks the id and readies the
 * provider, then reads the stored row from the provider's database. If there is no row, it returns
 * null. Otherwise it parses the row's payload into the provider's config and returns whatever the
 * provider's cache then holds for that id. The read takes a snapshot of the cache's entries while
 * holding the cache's lock.
 */
package app.consent;

import com.google.android.gms.internal.ads.pb1;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import lru.MapHolder;
import v6.BottomSheetBinding;

public final class ConfigCache extends pb1 {
    public final ConfigProvider provider;

    public ConfigCache(ConfigProvider configProvider_) {
        super(20);
        this.provider = configProvider_;
    }

    @Override
    public final Object c(Object key) {
        String appId = (String) key;
        com.google.android.gms.common.internal.u_2.e(appId);
        ConfigProvider configProvider = this.provider;
        // The provider must be ready before its config holder's database is touched, so this call
        // comes before any database access.
        configProvider.ensureReady();
        com.google.android.gms.common.internal.u_2.e(appId);
        Database database = configProvider.configHolder.database;
        ConfigHolder.requireRegistered(database);
        BottomSheetBinding configRow = database.getConfigRow(appId);
        // A missing row ends the lookup with null, before anything is logged or parsed.
        if (configRow == null) {
            return null;
        }
        ConsentSession logger = ((AppContext) configProvider.app).logger;
        AppContext.requireInitialized(logger);
        logger.warning.logValue(appId, "Populate EES config from database on cache miss. appId");
        // The parsed payload replaces the provider's stored config for this id, and the cache read
        // below depends on that.
        configProvider.updateConfig(appId, configProvider.parseConfig(appId, (byte[]) configRow.payload));
        pb1 cache = configProvider.cache;
        // Copy the cache entries under its lock, then read the refreshed entry from the copy
        LinkedHashMap map = new LinkedHashMap<>();
        synchronized ((CacheLock) cache.g) {
            Set set = ((LinkedHashMap) ((MapHolder) cache.f).map).entrySet();
            lc.i_2.d(set, "map.entries");
            for (Map.Entry entry : (Set<Map.Entry>) set) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        // LinkedHashMap.get returns null if nothing is stored under appId in the snapshot.
        return (com.google.android.gms.internal.measurement.f0_2) map.get(appId);
    }
}

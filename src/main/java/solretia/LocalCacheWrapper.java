/*
 * Exposes a segmented CacheEntries store through the KeyValueCache interface, forwarding nearly
 * every call to localCache. The loader-based get wraps the Callable in a CallableCacheLoader.
 * Statistics are summed from the store's global counter and its per-segment counters, and
 * serializedForm hands the store to CacheSerializedForm.
 */
package solretia;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;

import javax.annotation.CheckForNull;

public class LocalCacheWrapper<K, V> implements KeyValueCache<K, V>, Serializable {
    private static final long serialVersionUID = 1L;

    final CacheEntries<K, V> localCache;

    LocalCacheWrapper(CacheSettings<? super K, ? super V> builder) {
        this(new CacheEntries<K, V>(builder, null));
    }

    private LocalCacheWrapper(CacheEntries<K, V> localCache) {
        this.localCache = localCache;
    }

    @CheckForNull
    @Override
    public V getIfPresent(Object key) {
        return localCache.getIfPresent(key);
    }

    /**
     * The loader is checked for null before the store is touched, and the key is passed on as
     * given.
     */
    @Override
    public V get(K key, final Callable<? extends V> loader) throws ExecutionException {
        Preconditions5.checkNotNull(loader);
        return localCache.get(key, new CallableCacheLoader(this, loader));
    }

    @Override
    public ReadOnlyMap<K, V> getAllPresent(Iterable<?> keys) {
        return localCache.getAllPresent(keys);
    }

    @Override
    public void put(K key, V value) {
        localCache.put(key, value);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> m) {
        localCache.putAll(m);
    }

    @Override
    public void invalidate(Object key) {
        Preconditions5.checkNotNull(key);
        localCache.remove(key);
    }

    @Override
    public void invalidateAll(Iterable<?> keys) {
        localCache.invalidateAll(keys);
    }

    @Override
    public void invalidateAll() {
        localCache.clear();
    }

    @Override
    public long size() {
        return localCache.longSize();
    }

    @Override
    public ConcurrentMap<K, V> asMap() {
        return localCache;
    }

    @Override
    public CacheStatistics stats() {
        CacheStatsAccumulator statsCounter = new CacheStatsAccumulator();
        statsCounter.incrementBy(localCache.globalStatsCounter);
        for (CacheSegment<K, V> segment : localCache.segments) {
            statsCounter.incrementBy(segment.statsCounter);
        }
        return statsCounter.snapshot();
    }

    @Override
    public void cleanUp() {
        localCache.cleanUp();
    }

    public Object serializedForm() {
        return new CacheSerializedForm<K, V>(localCache);
    }
}

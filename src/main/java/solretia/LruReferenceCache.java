/*
 * Access-ordered map from integer keys to cache entries holding references, capped at 32 entries
 * by evicting the least recently accessed one.
 */
package solretia;

import java.lang.ref.Reference;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruReferenceCache<T> extends LinkedHashMap<Integer, CacheEntry<Reference<T>>> {

    private static final long serialVersionUID = 1L;

    public LruReferenceCache() {
        // Initial capacity 64 at load factor 0.75 resizes only above 48 entries, so the 32-entry
        // cap never triggers a rehash.
        super(64, 0.75F, /* sort by access-order */ true);
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Integer, CacheEntry<Reference<T>>> eldest) {
        // LinkedHashMap calls this after each insert; when the 33rd entry arrives, the eldest
        // (least recently accessed) entry is removed.
        return size() > 32;
    }
}

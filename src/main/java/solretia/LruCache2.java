package solretia;

import android.util.LruCache;

/**
 * Android's LruCache under the name the caches use: holds at most maxSize (by sizeOf) and evicts
 * the least recently used entries first.
 */
public class LruCache2<K, V> extends LruCache<K, V> {

    public LruCache2(int maxSize) {
        super(maxSize);
    }
}

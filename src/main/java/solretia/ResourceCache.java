/*
 * A process-wide LRU cache of LottieComposition objects keyed by URL string, holding 20 entries
 * unless trimmed. A null key makes get return null and makes put do nothing.
 */
package solretia;

import androidx.collection.LruCache;

import com.airbnb.lottie.LottieComposition;

public class ResourceCache {
    private static final ResourceCache INSTANCE 
		= new ResourceCache();
    
    public static ResourceCache getInstance() {
        return ResourceCache.INSTANCE;
    }
    
    private final LruCache<String, LottieComposition> cache;
    
    ResourceCache() {
        super();
        // LruCache's default sizeOf counts each entry as 1, so 20 is an entry count.
        this.cache = new LruCache<String, LottieComposition>(20);
    }
    
    public LottieComposition get(final String url) {
        if (url == null) {
            return null;
        }
        return this.cache.get(url);
    }
    
    public void put(final String url, final LottieComposition resource) {
        if (url == null) {
            return;
        }
        // A null resource is rejected by LruCache with a NullPointerException.
        this.cache.put(url, resource);
    }
    
    public void clear() {
        this.cache.evictAll();
    }
    
    /**
     * Evicts least-recently-used entries until at most maxCount remain. The limit of 20 stays, so
     * later puts can fill the cache again.
     */
    public void trimTo(final int maxCount) {
        this.cache.trimToSize(maxCount);
    }
}

package solretia;

import java.lang.ref.ReferenceQueue;

import javax.annotation.CheckForNull;

/**
 * Cache entry that records when it was last accessed and links it into a doubly linked
 * access-order list through previousAccess and nextAccess.
 */
public final class TimedEntry<K, V> extends AbstractEntry<K, V> {
    /**
     * Starts at Long.MAX_VALUE until the cache sets it. It is volatile, so a write on one thread
     * is seen by reads on other threads.
     */
    volatile long accessTime = Long.MAX_VALUE;
    /**
     * Both links start as the shared nullEntry placeholder rather than null.
     */
    CacheEntry2<K, V> nextAccess = CacheEntries.nullEntry();

    CacheEntry2<K, V> previousAccess = CacheEntries.nullEntry();

    public TimedEntry(ReferenceQueue<K> referenceQueue, K key,
        int hash, @CheckForNull CacheEntry2<K, V> next) {
        super(referenceQueue, key, hash, next);
    }

    @Override
    public long getAccessTime() {
        return accessTime;
    }

    @Override
    public void setAccessTime(long time) {
        this.accessTime = time;
    }

    @Override
    public CacheEntry2<K, V> getNextAccess() {
        return nextAccess;
    }

    @Override
    public void setNextAccess(CacheEntry2<K, V> next) {
        this.nextAccess = next;
    }

    @Override
    public CacheEntry2<K, V> getPreviousAccess() {
        return previousAccess;
    }

    @Override
    public void setPreviousAccess(CacheEntry2<K, V> previous) {
        this.previousAccess = previous;
    }
}

/*
 * Holds a cache value through a SoftReference, so the garbage collector may clear it and then
 * enqueue this reference on the given queue; the owning entry stays reachable through the entry
 * field.
 */
package solretia;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;

public class SoftValueReference<K, V> extends SoftReference<V> implements CacheValueReference<K, V> {
    final CacheEntry2<K, V> entry;

    SoftValueReference(ReferenceQueue<V> queue, V referent, CacheEntry2<K, V> entry) {
        super(referent, queue);
        this.entry = entry;
    }

    @Override
    public CacheEntry2<K, V> getEntry() {
        return entry;
    }

    @Override
    public CacheValueReference<K, V> copyWith(ReferenceQueue<V> queue, V value, CacheEntry2<K, V> entry) {
        return new SoftValueReference<K, V>(queue, value, entry);
    }

    @Override
    public V getValue() {
        // Returns null once the referent has been cleared.
        return get();
    }

    /**
     * Ignores the value; holding a new value needs a new reference from copyWith.
     */
    @Override
    public void setValue(V value) {
    }

    @Override
    public boolean isPending() {
        return false;
    }

    @Override
    public boolean isCollectable() {
        return true;
    }

    @Override
    public int getWeight() {
        return 1;
    }
}

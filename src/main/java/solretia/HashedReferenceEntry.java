/*
 * Reference-holding chain entry that also records a precomputed hash. copyWith rebuilds it with a
 * new queue, referent and next entry while keeping that same hash.
 */
package solretia;

import java.lang.ref.ReferenceQueue;

public final class HashedReferenceEntry<K, V> extends ReferenceEntryBase<K, V> {
    final int hash;

    HashedReferenceEntry(ReferenceQueue<V> queue, V referent, CacheEntry2<K, V> next, int hash) {
        super(queue, referent, next);
        this.hash = hash;
    }

    @Override
    public int getHash() {
        return hash;
    }

    @Override
    public ReferenceEntry<K, V> copyWith(
            ReferenceQueue<V> queue, V source, CacheEntry2<K, V> newNext) {
        return new HashedReferenceEntry<>(queue, source, newNext, hash);
    }
}

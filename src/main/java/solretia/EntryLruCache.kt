/*
 * An LRU cache of entries, bounded by the sum of each value's own reported size, that passes every
 * removed entry to the owner's fallback store.
 */
package solretia

import android.util.LruCache

internal class EntryLruCache(maxSize: Int, private val owner: BitmapMemoryCache2) :
    LruCache<EntryStore.Key, SizedValue>(maxSize) {

    override fun sizeOf(
        key: EntryStore.Key,
        value: SizedValue
    ): Int = value.size()

    override fun entryRemoved(
        evicted: Boolean,
        key: EntryStore.Key,
        oldValue: SizedValue,
        newValue: SizedValue?
    ) {
        // Evicted is not checked, so explicit removals and replaced values also reach the
        // fallback.
        BitmapMemoryCache2.getFallback(owner).put(key, oldValue.payload(), oldValue.metadata(), oldValue.size())
    }
}

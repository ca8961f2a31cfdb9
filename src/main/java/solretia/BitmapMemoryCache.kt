/*
 * Holds bitmaps per key only through weak references, so the garbage collector can reclaim any of
 * them, and a lookup returns the first bitmap still alive. Each key maps to a list kept sorted by
 * size, largest first. Every get and put counts towards a periodic sweep that drops lists whose
 * bitmaps were all collected, and trimMemory forces the same sweep under memory pressure. All
 * public methods synchronize on the instance.
 */
package solretia

import android.content.ComponentCallbacks2
import android.graphics.Bitmap
import java.lang.ref.WeakReference

class BitmapMemoryCache : BitmapCache {
    // Operations since the last trim.
    private var putCount = 0
    val cache: LinkedHashMap<MemoryCache.Key, ArrayList<BitmapCacheEntry>> = LinkedHashMap()

    @Synchronized
    override fun keys(): Set<MemoryCache.Key> = cache.keys.toSet()

    @Synchronized
    override fun get(key: MemoryCache.Key): CacheEntry3? {
        val entries = cache[key] ?: return null
        return entries.firstNotNullOfOrNull { entry ->
            entry.bitmap.get()?.let { CacheEntry3(it, entry.extras) }
        }.also { trimIfNeeded() }
    }

    @Synchronized
    override fun put(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any?>, size: Int) {
        val entries = cache.getOrPut(key) { ArrayList() }
        val hashCode = System.identityHashCode(bitmap)
        val newEntry = BitmapCacheEntry(hashCode, WeakReference(bitmap), extras, size)

        // Entries stay ordered by size, largest first.
        var inserted = false
        for (index in entries.indices) {
            val current = entries[index]
            // A smaller new entry skips past larger ones. For example, with sizes [300, 100], a
            // new 200 stops at index 1 and is inserted there.
            if (size < current.size) continue

            // If this slot already holds the same bitmap object, its entry is replaced rather than
            // added a second time.
            if (current.identityHashCode == hashCode && current.bitmap.get() == bitmap) {
                entries[index] = newEntry
            } else {
                entries.add(index, newEntry)
            }
            inserted = true
            break
        }
        if (!inserted) {
            entries.add(newEntry)
        }
        trimIfNeeded()
    }

    @Synchronized
    override fun containsKey(key: MemoryCache.Key): Boolean = cache.containsKey(key)

    @Synchronized
    override fun clear() {
        putCount = 0
        cache.clear()
    }

    @Synchronized
    override fun trimMemory(level: Int) {
        // Only levels at or above TRIM_MEMORY_RUNNING_LOW sweep, and TRIM_MEMORY_UI_HIDDEN is
        // excluded explicitly.
        if (level < ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW || level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) return
        trim()
    }

    private fun trimIfNeeded() {
        // The post-increment means calls that see 0 through 9 return early, so the sweep runs on
        // the 11th get or put after a reset.
        if (putCount++ < TRIM_INTERVAL) return
        trim()
    }

    /**
     * Drops entries whose bitmaps have been garbage collected.
     */
    fun trim() {
        putCount = 0
        val iterator = cache.values.iterator()
        while (iterator.hasNext()) {
            val entries = iterator.next()
            if (entries.size > 1) {
                var removed = 0
                // removed counts the deletions so far, so index - removed still points at the
                // right element after the list shifts. For example, with three entries where the
                // first was collected, indices 1 and 2 read positions 0 and 1.
                repeat(entries.size) { index ->
                    if (entries[index - removed].bitmap.get() == null) {
                        entries.removeAt(index - removed++)
                    }
                }
                if (entries.isEmpty()) {
                    iterator.remove()
                }
            } else {
                // An empty list, or a single entry whose bitmap is gone, removes the whole key.
                val first = entries.firstOrNull()
                if (first?.bitmap?.get() == null) {
                    iterator.remove()
                }
            }
        }
    }

    companion object {
        private const val TRIM_INTERVAL = 10
    }
}

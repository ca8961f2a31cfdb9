/*
 * Keeps bitmaps and their extras in an in-memory LRU keyed by EntryStore.Key, and hands any bitmap
 * whose allocation size exceeds the whole capacity to a fallback BitmapCache. Reads rebuild a
 * BitmapPayload from the stored entry. trimToSize empties or shrinks the cache according to the
 * system memory-trim level.
 */
package solretia

import android.content.ComponentCallbacks2.TRIM_MEMORY_BACKGROUND
import android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW
import android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
import android.graphics.Bitmap

internal class BitmapMemoryCache2(
	maxSize: Int,
	private val fallback: BitmapCache
) : BitmapMemoryCache {

	private val lruCache = EntryLruCache<EntryStore.Key, SizedEntry>(maxSize, this)

	override fun size(): Int = lruCache.size()

	override fun maxSize(): Int = lruCache.maxSize()

	override fun keys(): Set<EntryStore.Key> = lruCache.snapshot().keys

	override fun get(key: EntryStore.Key): BitmapPayload? {
		return lruCache[key]?.let { BitmapPayload(it.bitmap, it.extras) }
	}

	override fun put(key: EntryStore.Key, bitmap: Bitmap, extras: Map<String, Any>) {
		val sizeInBytes = BitmapUtils.allocationSize(bitmap)
		// Compares bytes against the whole capacity: with maxSize 1000, a 1200-byte bitmap can
		// never fit, so it takes the else branch.
		if (sizeInBytes <= maxSize()) {
			lruCache.put(key, SizedEntry(bitmap, extras, sizeInBytes))
		} else {
			// Too large for this cache: drop any old entry and hand the bitmap to the fallback.
			lruCache.remove(key)
			fallback.put(key, bitmap, extras, sizeInBytes)
		}
	}

	override fun contains(key: EntryStore.Key): Boolean = lruCache[key] != null

	override fun clear() = lruCache.clear()

	override fun trimToSize(level: Int) {
		// Background or higher empties the cache. Running-low up to UI-hidden sets capacity to
		// half the current size. Levels from UI-hidden up to background change nothing.
		when {
			level >= TRIM_MEMORY_BACKGROUND -> clear()
			level in TRIM_MEMORY_RUNNING_LOW..<TRIM_MEMORY_UI_HIDDEN -> lruCache.setCapacity(size() / 2)
		}
	}
}

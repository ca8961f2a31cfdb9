package solretia

import android.graphics.Bitmap

// Holds nothing itself; every bitmap goes straight to the delegate with its allocation size.
class BitmapCacheAdapter(private val delegate: BitmapCache) : BitmapCache2 {
    /**
     * Always reports empty: get returns null and contains is false even right after put, because
     * nothing is kept here.
     */
    override fun maxSize(): Int = 0
    override fun size(): Int = 0
    override fun keys(): Set<EntryStore.Key> = UtilityHolder8.c()

    override fun contains(key: EntryStore.Key): Boolean = false

    override fun get(key: EntryStore.Key): BitmapPayload? = null

    override fun put(
        key: EntryStore.Key,
        bitmap: Bitmap,
        extras: Map<String, Any?>
    ) {
        // Each bitmap's allocation size is computed here and passed along with it.
        delegate.put(key, bitmap, extras, BitmapUtils.allocationSize(bitmap))
    }

    override fun clear() = Unit

    override fun trimMemory(level: Int) = Unit
}

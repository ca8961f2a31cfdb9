/*
 * Keeps a reference to a cache entry while its files are read, and hands that reference back on
 * close. Closing lowers the entry's reference count under the cache lock. When the count reaches
 * zero on an entry marked zombie, it asks the cache to remove the entry. evictAndOpen closes the
 * snapshot and opens an editor for the same key within a single lock on the cache.
 */
package solretia

import java.io.Closeable
import java.io.IOException
import okio.Path

/** A snapshot of the values for an entry. */
class EntrySnapshot(
    private val cache: DiskCacheStore,
    val entry: CacheEntry4,
) : Closeable {
    /**
     * Makes close take effect once, so the reference count drops by exactly one per snapshot
     * however often close is called.
     */
    private var closed = false

    /** Returns the file with the value for [index]. */
    fun getFile(index: Int): Path {
        // Using a closed snapshot fails with IllegalStateException; the message is built in the
        // lazy lambda only when the check fails.
        check(!closed) {
            val cs = CharArray(18)
            cs[2] = (0xffff8d3e xor 0xffff8d5f).toInt().toChar()
            cs[14] = (cs[2].code xor 0xe).toChar()
            cs[17] = (cs[2].code xor 5).toChar()
            cs[0] = (cs[2].code xor 0x12).toChar()
            cs[13] = (cs[0].code xor 0x1f).toChar()
            cs[10] = (cs[13].code xor 0x1f).toChar()
            cs[5] = (cs[10].code xor 0x1b).toChar()
            cs[7] = (cs[14].code xor 0x1b).toChar()
            cs[12] = (cs[7].code xor 0x17).toChar()
            cs[11] = (cs[12].code xor 0x43).toChar()
            cs[1] = (cs[11].code xor 0x4e).toChar()
            cs[9] = (cs[12].code xor 0xa).toChar()
            cs[15] = (cs[13].code xor 0x1f).toChar()
            cs[16] = (cs[2].code xor 4).toChar()
            cs[6] = (cs[5].code xor 7).toChar()
            cs[8] = (cs[6].code xor 0x4f).toChar()
            cs[3] = (cs[10].code xor 3).toChar()
            cs[4] = (cs[6].code xor 0x1c).toChar()
            String(cs).intern()
        }
        // The index is not range-checked here and goes straight into entry.files.
        return entry.files[index]
    }

    override fun close() {
        if (!closed) {
            closed = true
            // Count and zombie flag are read and changed under the cache's monitor, the same lock
            // evictAndOpen holds.
            synchronized(cache) {
                entry.referenceCount--
                if (entry.referenceCount == 0 && entry.zombie) {
                    cache.removeIfUnused(entry)
                }
            }
        }
    }

    /**
     * Closes this snapshot and returns an editor for its entry.
     */
    @Throws(IOException::class)
    fun evictAndOpen(): CacheEditor? {
        // Holding the cache lock across close and openEditor makes them one step; close's own
        // synchronized on the same monitor is reentrant.
        synchronized(cache) {
            close() // Prevent further evictAndOpens on this snapshot.
            return cache.openEditor(entry.key)
        }
    }
}

/*
 * Adapts an EntrySnapshot to DiskReadable. Its two paths are the snapshot's files at indexes 0 and
 * 1, and close and open pass through to the snapshot.
 */
package solretia

import okio.Path

class CacheSnapshot(
    private val source: EntrySnapshot
) : DiskReadable {

    override fun getFirstPath(): Path = source.getFile(0)

    override fun getSecondPath(): Path = source.getFile(1)

    override fun close() {
        source.close()
    }

    override fun openSource(): FileStoreEntry? {
        val editor = source.evictAndOpen()
        // A null editor gives null instead of an entry, and openSourceAgain repeats this same
        // call.
        return editor?.let { FileStoreEntry(it) }
    }

    override fun openSourceAgain(): FileStoreEntry? = openSource()
}

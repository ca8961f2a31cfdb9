package solretia

import java.io.Closeable
import okio.Path

/**
 * A read view of one disk-cache entry (coil's DiskCache.Snapshot): its two files, closing it, and
 * trading it for a writer of the same entry (null when the entry can't be edited now).
 */
interface DiskReadable : Closeable {
    fun getFirstPath(): Path

    fun getSecondPath(): Path

    fun openSource(): DiskWritable?

    fun openSourceAgain(): DiskWritable?
}

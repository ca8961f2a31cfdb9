package solretia

import okio.Path

/**
 * A writer of one disk-cache entry (coil's DiskCache.Editor): its two files, committing (optionally
 * handing back a read view of the committed entry, null when it isn't readable) or aborting.
 */
interface DiskWritable {
    fun sourcePath(): Path

    fun targetPath(): Path

    fun clear()

    fun openSnapshot(): DiskReadable?

    fun closeEntry(): DiskReadable?

    fun openSnapshotAlias()
}

package solretia

import okio.Path

class FileStoreEntry(
    private val delegate: CacheEditor,
) : DiskWritable {

    /**
     * Index 0 is the source file and index 1 is the target.
     */
    override fun sourcePath(): Path {
        return delegate.newFile(index = 0)
    }

    override fun targetPath(): Path {
        return delegate.newFile(index = 1)
    }

    override fun clear() = delegate.commit()

    override fun openSnapshot(): CacheSnapshot? =
        delegate.commitAndGet()?.let(::CacheSnapshot)

    /**
     * Commits exactly as openSnapshot does, and returns null when commitAndGet does.
     */
    override fun closeEntry(): CacheSnapshot? = openSnapshot()

    /**
     * Aborts the edit instead of opening anything.
     */
    override fun openSnapshotAlias() {
        delegate.abort()
    }
}

/*
 * Wraps an Okio file system so that opening a sink first creates any missing parent directories.
 */
package solretia

import okio.FileSystem
import okio.ForwardingFileSystem
import okio.Path
import okio.Sink

internal class DirectoryCreatingFileSystem(system: FileSystem) : ForwardingFileSystem(system) {
    override fun sink(file: Path, mustCreate: Boolean): Sink {
        // A path with no parent, such as a root, skips directory creation.
        file.parent?.let { createDirectories(it) }
        return super.sink(file, mustCreate)
    }
}

/*
 * Provides okio file helpers: one creates an empty file by opening and closing a sink, and the
 * other empties a directory tree depth-first, collecting failures.
 */
package solretia

import java.io.FileNotFoundException
import java.io.IOException
import okio.FileSystem
import okio.Path
import solretia.IoUtils2.closeQuietly

@Throws(IOException::class)
fun createFileIfAbsent(system: FileSystem, file: Path) {
    // Opening a sink creates the file, and it is closed at once without any writes.
    if (!system.exists(file)) {
        closeQuietly(system.sink(file))
    }
}

/** Deletes everything below [dir]; after trying all children, rethrows the first failure. */
fun FileSystem.deleteRecursively(dir: Path) {
    val children: List<Path> = try {
        this.list(dir)
    } catch (ignored: FileNotFoundException) {
        // A missing directory counts as already empty, so nothing is thrown.
        return
    }
    var firstException: IOException? = null
    for (child in children) {
        try {
            // Subdirectories are emptied first so that the delete below can remove them.
            if (this.metadata(child).isDirectory) {
                deleteRecursively(child)
            }
            this.delete(child)
        } catch (e: IOException) {
            if (firstException == null) firstException = e
        }
    }
    if (firstException != null) {
        throw firstException
    }
}

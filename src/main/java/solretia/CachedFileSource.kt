/*
 * Wraps an okio path as a file handle that lazily opens one buffered source and reuses it until
 * closed; synchronized accessors throw once closed, and close releases the source and optional
 * Closeable.
 */
package solretia

import java.io.Closeable
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.buffer

internal class CachedFileSource(
    val path: Path,
    private val fileSystem: FileSystem,
    val directory: String,
    private val closeable: Closeable?,
    private val closer: Listener2,
): FileHandleBase() {


    private var closed = false
    private var source: BufferedSource? = null

    override fun fileSystem(): FileSystem = fileSystem

    @Synchronized
    override fun file(): Path {
        throwIfClosed()
        return path
    }

    @Synchronized
    override fun source(): BufferedSource {
        throwIfClosed()
        // Reusing the cached source keeps one read position across calls instead of reopening the
        // file.
        source?.let { return it }
        val source = fileSystem().source(path).buffer()
        this.source = source
        return source
    }

    @Synchronized
    override fun sourceOrNull(): BufferedSource? {
        throwIfClosed()
        // Never opens the file; null until source() has run.
        return source
    }

    /**
     * Throws after close, through file().
     */
    override fun fileOrNull(): Path? = file()

    override fun listener(): Listener2 = closer

    override fun close() {
        synchronized(this) {
            closed = true
            source?.let(::closeQuietly)
            closeable?.let(::closeQuietly)
        }
    }

    /**
     * The message builder runs only when the check fails, which throws IllegalStateException.
     */
    private fun throwIfClosed() = check(!closed) {
        val chars = CharArray(6)
        chars[1] = (0xffffaf4d xor 0xffffaf21).toInt().toChar()
        chars[3] = (chars[1].code xor 0x1f).toChar()
        chars[5] = (chars[1].code xor 8).toChar()
        chars[2] = (chars[5].code xor 0xb).toChar()
        chars[0] = (chars[2].code xor 0xc).toChar()
        chars[4] = (chars[3].code xor 0x16).toChar()
        String(chars).intern()
    }


}

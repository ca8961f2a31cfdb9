/*
 * Holds content first as an open buffered source and, after writeToFile, as a file on the system
 * file system; the switch happens at most once. writeToFile drains the source into a file obtained
 * from fileProvider, and openSource then reopens that file on demand. Every overridden method is
 * synchronized, and all but close first call KConsumerReference, which throws once close has run.
 * close releases whatever source is held and deletes any written file.
 */
package solretia

import java.io.File
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath
import okio.buffer

public class OkioFileSource(
    source: BufferedSource?,
    private var fileProvider: (() -> File)?,
    override val metadata: Listener2,
) : FileHandleBase() {

    /**
     * The source is null once it has been copied to [path].
     */
    private var source = source
        private set

    /**
     * The path is null if the source has not been copied to a file.
     */
    private var path: Path? = null

    /**
     * Set by close and never reset; KConsumerReference reads it.
     */
    private var closed: Boolean = false

    override val fileSystem: FileSystem get() = FileSystem.SYSTEM
    override val bufferedSource: BufferedSource get() = openSource()

    /**
     * Returns the held source if any; otherwise it opens a buffered source on the written path and
     * keeps it, so repeat calls share one instance. With neither a source nor a path, path!!
     * throws.
     */
    @Synchronized
    override fun openSource(): BufferedSource {
        KConsumerReference()
        val openSource = source
        if (openSource != null) return openSource

        val newSource = fileSystem.source(path!!).buffer()
        source = newSource
        return newSource
    }

    /**
     * A second call returns the first path untouched. The first call needs source and fileProvider
     * (each !! throws if null), copies the whole source into the new file, and lets use close the
     * sink.
     */
    @Synchronized
    override fun writeToFile(): Path {
        KConsumerReference()
        val path = path
        if (path != null) return path

        val newPath = createPath()
        fileSystem.sink(newPath).buffer().use { sink -> sink.writeAll(source!!) }
        // Dropping the source and the provider makes later reads come from the file.
        source = null
        this.path = newPath
        this.fileProvider = null
        return newPath
    }

    @Synchronized
    override fun getPath(): Path? {
        KConsumerReference()
        return path
    }

    @Synchronized
    override fun close() {
        closed = true
        source?.closeQuietly()
        path?.let(fileSystem::delete)
    }

    /**
     * A directory from fileProvider gets a new, uniquely named temp file inside it, with a
     * three-character prefix built from character codes and the default suffix; any other File
     * makes error throw IllegalStateException with a message built the same way.
     */
    private fun createPath(): Path {
        val fileProvider = fileProvider!!
        val file = fileProvider()
        if (file.isDirectory) {
            val cs = CharArray(3)
            cs[2] = (0x17ce xor 0x17be).toChar()
            cs[0] = (cs[2].code xor 4).toChar()
            cs[1] = (cs[2].code xor 0x1d).toChar()
            val tempFile = File.createTempFile(cs.concatToString().intern(), null, file)
            return tempFile.toOkioPath()
        } else {
            val cs = CharArray(35)
            cs[19] = (0xffffe54b.toInt() xor 0xffffe56b.toInt()).toChar()
            cs[8] = (cs[19].code xor 0x45).toChar()
            cs[33] = (cs[8].code xor 0x1c).toChar()
            cs[6] = (cs[19].code xor 0x49).toChar()
            cs[29] = (cs[8].code xor 6).toChar()
            cs[4] = (cs[6].code xor 0xc).toChar()
            cs[30] = (cs[19].code xor 0x54).toChar()
            cs[34] = (cs[6].code xor 0x47).toChar()
            cs[32] = (cs[29].code xor 0x11).toChar()
            cs[1] = (cs[29].code xor 2).toChar()
            cs[12] = (cs[6].code xor 0x1b).toChar()
            cs[5] = (cs[6].code xor 0x2d).toChar()
            cs[0] = (cs[1].code xor 2).toChar()
            cs[24] = (cs[4].code xor 0x45).toChar()
            cs[22] = (cs[19].code xor 0).toChar()
            cs[13] = (cs[1].code xor 0x18).toChar()
            cs[15] = (cs[34].code xor 0x43).toChar()
            cs[14] = (cs[29].code xor 0x43).toChar()
            cs[26] = (cs[5].code xor 0x2d).toChar()
            cs[28] = (cs[30].code xor 0x11).toChar()
            cs[31] = (cs[19].code xor 0x4f).toChar()
            cs[3] = (cs[14].code xor 0x48).toChar()
            cs[23] = (cs[13].code xor 0x18).toChar()
            cs[11] = (cs[5].code xor 0x2b).toChar()
            cs[25] = (cs[33].code xor 0x1d).toChar()
            cs[7] = (cs[31].code xor 0x1d).toChar()
            cs[2] = (cs[32].code xor 0x11).toChar()
            cs[21] = (cs[2].code xor 6).toChar()
            cs[9] = (cs[0].code xor 0).toChar()
            cs[20] = (cs[12].code xor 0x10).toChar()
            cs[16] = (cs[13].code xor 0xc).toChar()
            cs[18] = (cs[8].code xor 0x11).toChar()
            cs[27] = (cs[8].code xor 0x17).toChar()
            cs[17] = (cs[7].code xor 1).toChar()
            cs[10] = (cs[2].code xor 0x17).toChar()
            error(cs.concatToString().intern())
        }
    }

    /**
     * check evaluates its message lambda only when closed is true, then throws
     * IllegalStateException.
     */
    private fun KConsumerReference() {
        check(!closed) {
            val cs = CharArray(6)
            cs[2] = (0xffffe818.toInt() xor 0xffffe877.toInt()).toChar()
            cs[5] = (cs[2].code xor 0xb).toChar()
            cs[4] = (cs[5].code xor 1).toChar()
            cs[0] = (cs[5].code xor 7).toChar()
            cs[1] = (cs[2].code xor 3).toChar()
            cs[3] = (cs[4].code xor 0x16).toChar()
            cs.concatToString().intern()
        }
    }
}

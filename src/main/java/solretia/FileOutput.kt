/*
 * Forwards every write and flush to the wrapped FileOutputStream, while close is a no-op, so
 * whoever owns that stream must close it.
 */
package solretia

import java.io.FileOutputStream
import java.io.OutputStream

class FileOutput(val stream: FileOutputStream) : OutputStream() {
    override fun write(byte: Int) {
        stream.write(byte)
    }

    override fun write(bytes: ByteArray) {
        stream.write(bytes)
    }

    /**
     * The array overloads are overridden too, so bulk writes reach the stream in one call instead
     * of OutputStream's default byte-by-byte loop.
     */
    override fun write(bytes: ByteArray, offset: Int, length: Int) {
        stream.write(bytes, offset, length)
    }

    override fun flush() {
        stream.flush()
    }

    // Leaves the underlying stream open
    override fun close() {}
}

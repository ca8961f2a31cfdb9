package solretia

import java.io.Closeable

/**
 * Binds values into a compiled SQL program by 1-based bind position.
 */
interface ValueWriter : Closeable {
    /** Binds SQL NULL at [index]. */
    fun remove(index: Int)

    fun putLong(index: Int, value: Long)

    fun putDouble(index: Int, value: Double)

    fun putString(index: Int, value: String)

    fun putBytes(index: Int, value: ByteArray)

    /** Clears every binding. */
    fun flush()
}

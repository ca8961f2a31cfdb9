package solretia

import java.io.ByteArrayOutputStream

/**
 * A custom ByteArrayOutputStream that exposes its internal buffer.
 */
class ExposedByteArrayStream2(size: Int) : ByteArrayOutputStream(size) {

    /**
     * Returns the internal buffer of the byte array output stream.
     * Note: The returned buffer may have a length greater than the number of bytes written.
     * Use the `size()` method to get the correct length of valid data.
     */
    val rawBuffer: ByteArray
        get() = buf
}

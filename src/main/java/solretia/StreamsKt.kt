/*
 * Extension helpers for java.io streams: adapters that turn strings and byte arrays into input
 * streams, and wrappers that add buffering or charset readers and writers, with UTF-8 as the
 * default. The buffering wrappers reuse a stream that is already buffered. copyTo is the core
 * loop, and both readBytes overloads collect its output in a ByteArrayOutputStream.
 */
package solretia

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.nio.charset.Charset

/**
 * Exposes this buffered stream as a ByteIterator by handing it to StreamByteIterator.
 */
fun BufferedInputStream.iterator(): ByteIterator =
    StreamByteIterator(this)

private fun String.toInputStream(charset: Charset = Charsets.UTF_8): ByteArrayInputStream =
    ByteArrayInputStream(toByteArray(charset))

private fun ByteArray.toInputStream(): ByteArrayInputStream =
    ByteArrayInputStream(this)

private fun ByteArray.toInputStream(offset: Int, length: Int): ByteArrayInputStream =
    ByteArrayInputStream(this, offset, length)

/**
 * An already buffered stream comes back as the same instance, so repeated calls don't stack
 * buffers; bufferSize is ignored in that case.
 */
private fun InputStream.buffered(bufferSize: Int = DEFAULT_BUFFER_SIZE): BufferedInputStream =
    if (this is BufferedInputStream) this else BufferedInputStream(this, bufferSize)

private fun InputStream.reader(charset: Charset = Charsets.UTF_8): InputStreamReader =
    InputStreamReader(this, charset)

private fun InputStream.bufferedReader(charset: Charset = Charsets.UTF_8): BufferedReader =
    reader(charset).buffered(DEFAULT_BUFFER_SIZE)

private fun OutputStream.buffered(bufferSize: Int = DEFAULT_BUFFER_SIZE): BufferedOutputStream =
    if (this is BufferedOutputStream) this else BufferedOutputStream(this, bufferSize)

private fun OutputStream.writer(charset: Charset = Charsets.UTF_8): OutputStreamWriter =
    OutputStreamWriter(this, charset)

private fun OutputStream.bufferedWriter(charset: Charset = Charsets.UTF_8): BufferedWriter =
    writer(charset).buffered(DEFAULT_BUFFER_SIZE)

/** Copies this stream into [out] and returns the number of bytes copied. */
@Throws(IOException::class)
fun InputStream.copyTo(out: OutputStream, bufferSize: Int = DEFAULT_BUFFER_SIZE): Long {
    // Reads in chunks of bufferSize; only a read result of -1 ends the loop, and a read of 0
    // writes nothing before reading again. Example: 10000 bytes with the default of 8192 might
    // arrive as reads of 8192 and then 1808, followed by -1, giving a return of 10000.
    val buffer = ByteArray(bufferSize)
    var bytes = read(buffer)
    // Kept as a Long so totals beyond Int.MAX_VALUE bytes still count correctly.
    var bytesCopied: Long = 0
    while (bytes >= 0) {
        out.write(buffer, 0, bytes)
        bytesCopied += bytes
        bytes = read(buffer)
    }
    return bytesCopied
}

@Deprecated(
    message = "Use readBytes() overload without estimatedSize parameter",
    replaceWith = ReplaceWith("readBytes()"),
)
@Throws(IOException::class)
fun InputStream.readBytes(estimatedSize: Int = DEFAULT_BUFFER_SIZE): ByteArray {
    // The initial capacity is the larger of the estimate and available(), which spares regrowth
    // when more bytes are ready than estimated; the buffer still grows past this as needed.
    val buffer = ByteArrayOutputStream(maxOf(estimatedSize, this.available()))
    copyTo(buffer)
    return buffer.toByteArray()
}

fun InputStream.readBytes(): ByteArray {
    // Same as the deprecated overload, with DEFAULT_BUFFER_SIZE as the fixed estimate.
    val buffer = ByteArrayOutputStream(maxOf(DEFAULT_BUFFER_SIZE, this.available()))
    copyTo(buffer)
    return buffer.toByteArray()
}

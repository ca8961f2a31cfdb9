package solretia

import java.io.IOException
import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.internal.addHeaderLenient
import okio.BufferedSink
import okio.BufferedSource

/**
 * Represents the metadata stored for a single cached HTTP response.
 */
class CacheEntry {
    // region Fields
    private val cacheControlLazy = lazy(LazyThreadSafetyMode.NONE) {
        // NONE skips locking, so the first read must not happen from several threads at once.
        // After that the parsed value is cached.
        CacheControl.parse(headers)
    }
    private val mediaTypeLazy = lazy(LazyThreadSafetyMode.NONE) {
        val contentType = headers["Content-Type"]
        // Null when the Content-Type header is absent or cannot be parsed as a media type.
        contentType?.toMediaTypeOrNull()
    }

    // endregion

    // region Properties
    val sentRequestAtMillis: Long
    val receivedResponseAtMillis: Long
    val isHandshakePresent: Boolean
    val headers: Headers
    val cacheControl: CacheControl get() = cacheControlLazy.value
    val mediaType: MediaType? get() = mediaTypeLazy.value

    // endregion

    // region Constructors
    /**
     * Creates a [CacheEntry] from a live [Response].
     *
     * @param response The response to wrap.
     */
    constructor(response: Response) {
        sentRequestAtMillis = response.sentRequestAtMillis
        receivedResponseAtMillis = response.receivedResponseAtMillis
        isHandshakePresent = response.handshake != null
        headers = response.headers
    }

    /**
     * Reconstructs a [CacheEntry] from a serialized cache stream.
     *
     * @param source The source to read from.
     */
    constructor(source: BufferedSource) {
        // Fields are read in the order writeTo emits them: sent time, received time, handshake
        // flag, header count, then one line per header. A missing newline makes readUtf8LineStrict
        // throw EOFException. Non-numeric text makes the conversion throw NumberFormatException.
        sentRequestAtMillis = source.readUtf8LineStrict().toLong()
        receivedResponseAtMillis = source.readUtf8LineStrict().toLong()
        // Any positive value counts as present, while writeTo only ever writes 1 or 0.
        isHandshakePresent = source.readUtf8LineStrict().toInt() > 0
        val headerCount = source.readUtf8LineStrict().toInt()
        val builder = Headers.Builder()
        for (i in 0 until headerCount) {
            addHeaderLenient(builder, source.readUtf8LineStrict())
        }
        headers = builder.build()
    }

    // endregion

    // region Public Methods

    /**
     * Serializes this entry into the provided [BufferedSink].
     *
     * @param sink The cache file sink.
     */
    @Throws(IOException::class)
    fun writeTo(sink: BufferedSink) {
        // Every field ends with byte 10 (newline), which the reading constructor needs to split
        // lines.
        sink.writeDecimalLong(sentRequestAtMillis).writeByte(10)
        sink.writeDecimalLong(receivedResponseAtMillis).writeByte(10)

        // Handshake presence flag
        val handshakeFlag = if (isHandshakePresent) 1L else 0L
        sink.writeDecimalLong(handshakeFlag).writeByte(10)

        // Headers
        val headerCount = headers.size.toLong()
        sink.writeDecimalLong(headerCount).writeByte(10)

        val count = headers.size
        for (index in 0 until count) {
            // Each header occupies exactly one line. A value containing a newline would shift
            // every following line, because the reader takes exactly headerCount lines.
            val nameSink = sink.writeUtf8(headers.name(index))
            // Builds the separator between header name and value
            val cs = CharArray(2)
            cs[1] = (0xfffffd44 xor 0xfffffd64).toInt().toChar()
            cs[0] = (cs[1].code xor 0x1a).toChar()
            nameSink.writeUtf8(String(cs).intern()).writeUtf8(headers.value(index)).writeByte(10)
        }
    }

    // endregion
}

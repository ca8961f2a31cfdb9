package solretia

import coil.decode.DataSource
import coil.decode.ImageSource
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.request.Options
import java.nio.ByteBuffer
import okio.Buffer

/**
 * Fetches the bytes of a [ByteBuffer] held in memory (ByteBufferReaderFactory's fetcher; Coil's own is
 * internal to it, and this body follows that one: no MIME type, the position set back, a memory source).
 */
internal class ByteBufferSource2(
    private val data: ByteBuffer,
    private val request: Options,
) : Fetcher {

    override suspend fun fetch(): FetchResult {
        // Copying reads the buffer to its limit; its position is set back so it can be read again.
        val source = try {
            Buffer().apply { write(data) }
        } finally {
            data.position(0)
        }
        return SourceResult(ImageSource(source, request.context), null, DataSource.MEMORY)
    }
}

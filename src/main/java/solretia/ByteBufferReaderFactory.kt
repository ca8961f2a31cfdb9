/*
 * Resolves a ByteBuffer into a Coil Fetcher by wrapping the buffer, together with the request
 * Options, in ByteBufferSource2.
 */
package solretia

import coil.ImageLoader
import coil.fetch.Fetcher
import coil.request.Options
import java.nio.ByteBuffer

internal class ByteBufferReaderFactory : ValueResolver<ByteBuffer> {
    override fun resolve(buffer: ByteBuffer, request: Options, modeProvider: ImageLoader): Fetcher {
        return ByteBufferSource2(buffer, request)
    }
}

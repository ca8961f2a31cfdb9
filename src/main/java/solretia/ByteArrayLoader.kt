/*
 * Maps a byte array to a ByteBuffer and ignores the request options.
 */
package solretia

import coil.request.Options
import java.nio.ByteBuffer

class ByteArrayLoader : ValueMapper2<ByteArray, ByteBuffer> {
    override fun map(value: ByteArray, request: Options): ByteBuffer {
        // ByteBuffer.wrap shares the array without copying, so later writes to the array show
        // through the buffer.
        return ByteBuffer.wrap(value)
    }
}

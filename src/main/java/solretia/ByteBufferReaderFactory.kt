package solretia

import java.nio.ByteBuffer

internal class ByteBufferReaderFactory : ValueResolver<ByteBuffer> {
    override fun resolve(buffer: ByteBuffer, request: ImageRequest2, modeProvider: ModeProvider): SuspendProvider {
        // Each call wraps the buffer and request in a new source.
        return ByteBufferSource2(buffer, request)
    }
}

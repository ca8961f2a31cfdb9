/*
 * Lets a ByteBuffer be read as an InputStream, one byte per read, moving the buffer's position
 * forward until no bytes remain.
 */
package solretia;

import java.io.IOException;
import java.io.InputStream;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public class ByteBufferInputStream extends InputStream {
    ByteBuffer buf;

    public ByteBufferInputStream(ByteBuffer buf) {
        this.buf = buf;
    }

    @Override
    public int read() throws IOException {
        int ret;
        try {
            // The & 255 maps the signed byte to 0..255 (byte -1 becomes 255), so -1 comes back
            // only when the buffer is exhausted.
            ret = (int) buf.get() & 255;
        } catch (BufferUnderflowException ex) {
            ret = -1;
        }
        return ret;
    }
}

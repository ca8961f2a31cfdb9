package solretia;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * The octet stream a {@link BufferedStreamWriter} hands out (Bouncy Castle's buffered BER octet
 * stream): written bytes gather in the given buffer, each full buffer goes to the writer's stream
 * as one definite-length OCTET STRING, and close writes what is left, then the end-of-contents.
 */
final class WrappedStream extends OutputStream {
    private final BufferedStreamWriter owner;
    private final byte[] buffer;
    private final AsnOutput derOut;
    private int offset;

    WrappedStream(BufferedStreamWriter owner, byte[] buffer) {
        this.owner = owner;
        this.buffer = buffer;
        this.derOut = AsnOutput.create(owner.out);
    }

    private void writeChunk(byte[] bytes, int off, int len) throws IOException {
        derOut.writeEncoded(true, 0x04, Arrays.copyOfRange(bytes, off, off + len));
    }

    @Override
    public void write(int b) throws IOException {
        buffer[offset++] = (byte) b;
        if (offset == buffer.length) {
            writeChunk(buffer, 0, buffer.length);
            offset = 0;
        }
    }

    @Override
    public void write(byte[] bytes, int off, int len) throws IOException {
        int available = buffer.length - offset;
        if (len < available) {
            System.arraycopy(bytes, off, buffer, offset, len);
            offset += len;
            return;
        }
        int count = 0;
        if (offset > 0) {
            System.arraycopy(bytes, off, buffer, offset, available);
            count = available;
            writeChunk(buffer, 0, buffer.length);
        }
        while (len - count >= buffer.length) {
            writeChunk(bytes, off + count, buffer.length);
            count += buffer.length;
        }
        int remaining = len - count;
        System.arraycopy(bytes, off + count, buffer, 0, remaining);
        offset = remaining;
    }

    @Override
    public void close() throws IOException {
        if (offset != 0) {
            writeChunk(buffer, 0, offset);
        }
        owner.writeEndOfContents();
    }
}

package solretia;

import java.io.ByteArrayOutputStream;

/**
 * SpillingOutputStream's in-memory stage (Guava FileBackedOutputStream's MemoryOutput): a byte
 * array stream whose buffer and count can be read without copying.
 */
final class BufferAccessStream extends ByteArrayOutputStream {

    /** The internal buffer; only the first getCount() bytes are data. */
    byte[] getBuffer() {
        return buf;
    }

    /** Bytes written so far. */
    int getCount() {
        return count;
    }
}

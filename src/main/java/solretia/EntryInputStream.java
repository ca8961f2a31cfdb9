/*
 * Abstract input stream over archive entries that keeps a running count of bytes consumed.
 * Subclasses supply nextEntry and report progress through recordRead, advance and rewind. The
 * single-byte read delegates to read(byte[], int, int).
 */
package solretia;

import java.io.IOException;
import java.io.InputStream;

public abstract class EntryInputStream extends InputStream {
    private static final int BYTE_MASK = 0xFF;
    private final byte[] singleByte = new byte[1];
    private long bytesRead;

    @Override
    public int read() throws IOException {
        // Masking with 0xFF maps the signed byte to 0..255, so a stored byte of -1 is not confused
        // with end of stream.
        return read(singleByte, 0, 1) != -1 ? singleByte[0] & BYTE_MASK : -1;
    }

    protected void recordRead(final int read) {
        advance(read);
    }

    protected void advance(final long recordSize) {
        // A size of -1, which is the end-of-stream result of read, leaves the count unchanged.
        if (recordSize != -1) {
            bytesRead += recordSize;
        }
    }

    protected void rewind(final long recordSize){
        bytesRead -= recordSize;
    }

    @Deprecated
    public int getBytesReadInt() {
        // The narrowing cast makes counts above Integer.MAX_VALUE wrap to negative values.
        return (int) bytesRead;
    }

    public long getBytesRead() {
        return this.bytesRead;
    }

    public boolean accepts(ArchiveEntry2 entry) {
        return true;
    }

    public abstract ArchiveEntry2 nextEntry() throws IOException;
}

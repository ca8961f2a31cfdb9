package solretia;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.LinkOption;
import java.nio.file.Path;

/**
 * Base implementation of an archive output stream.
 *
 */
public abstract class ArchiveOutputStream extends OutputStream {

    /**
     * Largest unsigned byte value.
     */
    static final int MAX_BYTE = 255;
    private long byteCount;
    /**
     * Reused one-byte buffer, so single-byte writes allocate nothing.
     */
    private final byte[] singleByte = new byte[1];

    /**
     * Opens an archive entry using the given path.
     *
     * @param path The path to the entry.
     * @return A new Archive Entry.
     * @throws IOException If an I/O error occurs.
     */
    public ArchiveEntry2 open(final Path path, final String fileName, final LinkOption... options) throws IOException {
        return openEntry(path.toFile(),  fileName);
    }

    @Override
    public void write(final int b) throws IOException {
        // Keeps the low 8 bits, e.g. 0x1FF becomes 0xFF, then routes the write through the array
        // overload.
        singleByte[0] = (byte) (b & 0xff);
        this.write(singleByte, 0, 1);
    }

    /**
     * Checks to see if we can write the given archive entry.
     *
     * @param archiveEntry The archive entry to write.
     * @return true if can write into the archive.
     */
    public boolean supportsEntry(final ArchiveEntry2 archiveEntry) {
        // Default accepts every entry; subclasses override this to refuse some.
        return true;
    }

    /**
     * Adds the given count into the running total of bytes written.
     *
     * @param count The byte count to add.
     */
    protected void countWritten(final int count) {
        // Widens the int to long before adding it to the running total.
        addByteCount(count);
    }

    /**
     * Adds the given count into the running total of bytes written.
     *
     * @param count The byte count to add.
     */
    protected void addByteCount(final long count) {
        // -1 is not counted, so an end-of-stream result leaves the total unchanged.
        if (count != -1) {
            byteCount += count;
        }
    }

    /**
     * Returns the current accumulated number of Bytes written to this stream.
     *
     * @return The current accumulated number of Bytes written to this stream.
     * @deprecated Use {@link #getByteCount()}.
     */
    @Deprecated
    public int getSizeInt() {
        // The narrowing cast wraps past Integer.MAX_VALUE, e.g. 2,147,483,648 bytes reads as
        // -2,147,483,648.
        return (int) byteCount;
    }

    /**
     * Returns the current accumulated number of Bytes written to this stream.
     *
     * @return The current accumulated number of Bytes written to this stream.
     */
    public long getByteCount() {
        return byteCount;
    }

    /**
     * Creates an archive entry for the given file and entry name.
     *
     * @param file     The file for the entry.
     * @param fileName The name of the entry.
     * @return The new archive entry.
     * @throws IOException if an error occurs.
     */
    public abstract ArchiveEntry2 openEntry(final File file, String fileName) throws IOException;

    /**
     * Completes the current entry.
     *
     * @throws IOException if an I/O error occurs
     */
    public abstract void finishEntry() throws IOException;

    /**
     * Handles the given archive entry.
     *
     * @param archiveEntry the archive entry.
     * @throws IOException if an I/O error occurs
     */
    public abstract void closeEntry(final ArchiveEntry2 archiveEntry) throws IOException;


    /**
     * Finishes the addition of entries to this stream.
     *
     * @throws IOException if an I/O error occurs
     */
    public abstract void finish() throws IOException;
}

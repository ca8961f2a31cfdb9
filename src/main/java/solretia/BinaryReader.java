package solretia;

import java.io.IOException;

/**
 * Reads the numbers of a binary table one after another (BigEndianReader reads them from a ByteBuffer).
 */
public interface BinaryReader {
    /** The next two bytes as an unsigned number. */
    int readShort() throws IOException;

    /** The next four bytes as an unsigned number. */
    long readUnsignedInt() throws IOException;

    int readInt() throws IOException;

    void skipBytes(int count) throws IOException;

    /** The current read position. */
    long position2();
}

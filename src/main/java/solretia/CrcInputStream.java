/*
 * Input stream that checks the data read against an expected CRC-32 value through
 * ChecksumVerifyingInputStream.
 */
package solretia;

import java.io.InputStream;
import java.util.zip.CRC32;

public class CrcInputStream extends ChecksumVerifyingInputStream {
    public CrcInputStream(InputStream stream, long streamSize, int expectedChecksum) {
        // Masking with 0xFFFFFFFFL reads the int as unsigned, so -1 becomes 4294967295 rather than
        // a negative long.
        this(stream, streamSize, expectedChecksum & 0xFFFFFFFFL);
    }

    public CrcInputStream(InputStream stream, long streamSize, long expectedChecksum) {
        super(new CRC32(), stream, streamSize, expectedChecksum);
    }
}

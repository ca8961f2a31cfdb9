/*
 * Writes each byte through the parent stream first and then adds the same bytes to the checksum
 * held in the ChecksumHolder, so both see identical data in the same order.
 */
package solretia;

import java.io.IOException;
import java.io.OutputStream;

public class ChecksumOutputStream extends CountingOutputStream2 {
    final ChecksumHolder checksum;
    ChecksumOutputStream(final ChecksumHolder checksum, final OutputStream out) {
        super(out);
        this.checksum = checksum;
    }

    @Override
    public void write(final int b) throws IOException {
        // If the parent write throws, the checksum is not updated for that byte.
        super.write(b);
        this.checksum.checksum.update(b);
    }

    @Override
    public void write(final byte[] b) throws IOException {
        super.write(b);
        this.checksum.checksum.update(b);
    }

    @Override
    public void write(final byte[] b, final int off, final int len) throws IOException {
        super.write(b, off, len);
        this.checksum.checksum.update(b, off, len);
    }
}

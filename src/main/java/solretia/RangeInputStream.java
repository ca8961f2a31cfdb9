/*
 * Presents the byte range from begin up to begin plus length as an InputStream, leaving the actual
 * fetching to a subclass's readAt, which receives an absolute position and a buffer to fill. Both
 * read methods call readAt at the current position and advance it by what was returned, clamping
 * to the range end and reporting -1 once it is used up. They are synchronized because they share
 * the position and the one-byte buffer.
 */
package solretia;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public abstract class RangeInputStream extends InputStream {
    /**
     * Exclusive end of the range, computed once as begin plus length.
     */
    private final long limit;
    private long position;
    /**
     * One-byte buffer for read(), allocated on first use and reused afterwards.
     */
    private ByteBuffer buffer;

    public RangeInputStream(long begin, long length) {
        this.limit = begin + length;
        // A sum smaller than begin means begin plus length overflowed a long or length was
        // negative; the message is a fixed prefix, begin, a fixed separator and length.
        if (this.limit < begin) {
            char[] buf = new char[35];
            buf[20] = (char) (0x186d ^ 0x181f);
            buf[33] = (char) (buf[20] ^ 6);
            buf[32] = (char) (buf[20] ^ 0x17);
            buf[34] = (char) (buf[20] ^ 0x4f);
            buf[7] = (char) (buf[34] ^ 0x1d);
            buf[26] = (char) (buf[20] ^ 6);
            buf[29] = (char) (buf[20] ^ 0x14);
            buf[21] = (char) (buf[20] ^ 0x17);
            buf[6] = (char) (buf[20] ^ 0x16);
            buf[10] = (char) (buf[33] ^ 0x1a);
            buf[5] = (char) (buf[33] ^ 0x1d);
            buf[4] = (char) (buf[10] ^ 2);
            buf[3] = (char) (buf[34] ^ 0x5c);
            buf[11] = (char) (buf[32] ^ 2);
            buf[14] = (char) (buf[3] ^ 0x41);
            buf[8] = (char) (buf[5] ^ 5);
            buf[27] = (char) (buf[34] ^ 0x1d);
            buf[16] = (char) (buf[29] ^ 0);
            buf[17] = (char) (buf[16] ^ 0x46);
            buf[25] = (char) (buf[27] ^ 0x41);
            buf[30] = (char) (buf[34] ^ 0x5b);
            buf[12] = (char) (buf[27] ^ 0x54);
            buf[2] = (char) (buf[8] ^ 0x1a);
            buf[15] = (char) (buf[8] ^ 3);
            buf[31] = (char) (buf[33] ^ 7);
            buf[0] = (char) (buf[20] ^ 0x3b);
            buf[23] = (char) (buf[8] ^ 1);
            buf[18] = (char) (buf[7] ^ 0x53);
            buf[22] = (char) (buf[15] ^ 0xe);
            buf[24] = (char) (buf[6] ^ 0x44);
            buf[13] = (char) (buf[18] ^ 0x1b);
            buf[1] = (char) (buf[30] ^ 8);
            buf[9] = (char) (buf[32] ^ 0);
            buf[28] = (char) (buf[6] ^ 0xb);
            buf[19] = (char) (buf[14] ^ 0x54);
            String prefix = (new String(buf)).intern();
            StringBuilder builder = new StringBuilder(prefix);
            builder.append(begin);
            buf = new char[9];
            buf[1] = (char) (0xffff9e8e ^ 0xffff9eae);
            buf[7] = (char) (buf[1] ^ 0x48);
            buf[2] = (char) (buf[1] ^ 0x4c);
            buf[8] = (char) (buf[2] ^ 0x51);
            buf[4] = (char) (buf[8] ^ 0x53);
            buf[0] = (char) (buf[2] ^ 0x40);
            buf[3] = (char) (buf[1] ^ 0x45);
            buf[6] = (char) (buf[7] ^ 0x1c);
            buf[5] = (char) (buf[3] ^ 2);
            String message = builder.append((new String(buf)).intern()).append(length).toString();
            throw new IllegalArgumentException(message);
        } else {
            this.position = begin;
        }
    }

    @Override
    public synchronized int read() throws IOException {
        if (this.position >= this.limit) {
            return -1;
        } else {
            // The rewind goes through Buffer because ByteBuffer overrides rewind with a covariant
            // return type on newer Java versions, and calling it through Buffer keeps the compiled
            // call usable on older runtimes.
            if (this.buffer == null) {
                this.buffer = ByteBuffer.allocate(1);
            } else {
                ((Buffer) this.buffer).rewind();
            }

            // A result under 1 is reported as end of stream and leaves position unchanged.
            if (this.readAt(this.position, this.buffer) < 1) {
                return -1;
            }
            ++this.position;
            // Masking with 255 turns the signed byte into 0 to 255, so a stored 0xFF byte is not
            // confused with the -1 end marker.
            return this.buffer.get() & 255;
        }
    }

    /**
     * Subclass hook: read bytes from the absolute position into buffer and return how many were
     * read; a positive result advances this stream's position by that amount.
     */
    public abstract int readAt(long position, ByteBuffer buffer) throws IOException;

    @Override
    public synchronized int read(byte[] b, int off, int len) throws IOException {
        if (this.position >= this.limit) {
            return -1;
        } else {
            // The request is clamped to the bytes left; with position 95, limit 100 and len 10,
            // maxLen is 5, so readAt can fill at most 5 bytes.
            long maxLen = Math.min((long)len, this.limit - this.position);
            if (maxLen <= 0L) {
                return 0;
            } else if (off >= 0 && off <= b.length && maxLen <= (long)(b.length - off)) {
                // The wrapped buffer is a view over b from off with room for maxLen bytes, so
                // readAt writes straight into the caller's array.
                ByteBuffer buffer = ByteBuffer.wrap(b, off, (int)maxLen);
                int count = this.readAt(this.position, buffer);
                // Zero or negative counts pass through to the caller unchanged and do not move
                // position.
                if (count > 0) {
                    this.position += (long)count;
                }

                return count;
            } else {
                // An off outside 0 to b.length, or too little room after off for maxLen bytes, is
                // rejected before readAt runs.
                char[] buf = new char[31];
                buf[19] = (char) (0xffffaedf ^ 0xffffaeaa);
                buf[24] = (char) (buf[19] ^ 0x55);
                buf[17] = (char) (buf[24] ^ 0);
                buf[29] = (char) (buf[19] ^ 0x11);
                buf[3] = (char) (buf[19] ^ 6);
                buf[27] = (char) (buf[17] ^ 0x55);
                buf[4] = (char) (buf[27] ^ 0x10);
                buf[2] = (char) (buf[19] ^ 0x13);
                buf[0] = (char) (buf[17] ^ 0x4f);
                buf[15] = (char) (buf[2] ^ 0x14);
                buf[30] = (char) (buf[19] ^ 6);
                buf[20] = (char) (buf[17] ^ 0x54);
                buf[6] = (char) (buf[24] ^ 0);
                buf[12] = (char) (buf[2] ^ 8);
                buf[18] = (char) (buf[17] ^ 0x4f);
                buf[5] = (char) (buf[30] ^ 7);
                buf[26] = (char) (buf[29] ^ 0xb);
                buf[13] = (char) (buf[0] ^ 0x4f);
                buf[23] = (char) (buf[13] ^ 0x46);
                buf[25] = (char) (buf[20] ^ 0x16);
                buf[10] = (char) (buf[27] ^ 0x19);
                buf[7] = (char) (buf[3] ^ 0x1c);
                buf[21] = (char) (buf[26] ^ 0x4f);
                buf[22] = (char) (buf[29] ^ 0xb);
                buf[8] = (char) (buf[24] ^ 0x52);
                buf[16] = (char) (buf[5] ^ 0x11);
                buf[9] = (char) (buf[24] ^ 0);
                buf[14] = (char) (buf[7] ^ 0xe);
                buf[11] = (char) (buf[19] ^ 0x10);
                buf[1] = (char) (buf[12] ^ 8);
                buf[28] = (char) (buf[13] ^ 0x4e);
                String message = (new String(buf)).intern();
                throw new IndexOutOfBoundsException(message);
            }
        }
    }
}

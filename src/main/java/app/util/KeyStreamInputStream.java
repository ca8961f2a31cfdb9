/*
 * Reads the source in blocks of 4 to 8 bytes, xors each block with bytes from a generator state,
 * and hands out the result one byte at a time. fill keeps one byte of lookahead to spot the last
 * block, reads the rest of the block, and calls advanceState to apply key bytes and step the
 * generator. It then strips the padding counted by the final byte. SeedExpander seeds both state
 * arrays from the constructor values mixed with qm1.
 */
package app.util;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class KeyStreamInputStream extends FilterInputStream {
    /**
     * The state slot that supplies key bytes for the next block; it cycles through 0 to 3.
     */
    private short index = 0;
    private long[] stateA, stateB;
    private byte[] buffer;
    private final int blockSize, rekeyLimit, rekeyInterval;
    private int pos, limit, blockCount = 1, nextByte = Integer.MAX_VALUE;

    private KeyStreamInputStream(InputStream in, int v0, int v1, short v2, int v3, int qm1, byte ignored) throws IOException {
        super(new BufferedInputStream(in, 4096));
        // Clamps v2 into 4 to 8: 2 becomes 4, 12 becomes 8, 6 stays 6. The clamped size, not v2,
        // feeds the first seed.
        blockSize = Math.min(Math.max(v2, 4), 8);
        buffer = new byte[blockSize];
        stateA = new long[4];
        stateB = new long[4];
        // A full buffer, so the first read triggers a fill.
        pos = limit = blockSize;

        stateA = SeedExpander.expandSeed(v0 ^ qm1, blockSize ^ qm1);
        stateB = SeedExpander.expandSeed(v1 ^ qm1, v3 ^ qm1);

        rekeyLimit = 100;
        rekeyInterval = rekeyLimit;
    }

    public KeyStreamInputStream(InputStream in, int v0, int v1, short v2, int v3, int qm1) throws IOException {
        this(in, v0, v1, v2, v3, qm1, (byte) 0);
    }

    @Override
    public final int read() throws IOException {
        fill();
        if (pos >= limit) return -1;
        return buffer[pos++] & 0xFF;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        int end = off + len;
        for (int i = off; i < end; i++) {
            fill();
            if (pos >= limit)
                return (i == off) ? -1 : (len - (end - i));
            b[i] = buffer[pos++];
        }
        return len;
    }

    @Override
    public final long skip(long n) throws IOException {
        long skipped = 0;
        while (skipped < n && read() != -1) skipped++;
        return skipped;
    }

    @Override
    public final int available() throws IOException {
        fill();
        return limit - pos;
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    // Advances the generator state and xors the next key bytes into the buffer
    private void advanceState() {
        long[] a = this.stateA;
        long[] b = this.stateB;
        int i = this.index;
        int carrySlot = (i + 2) % 4;
        int nextSlot = (i + 3) % 4;

        long stateAi = a[i];
        long carry = b[carrySlot];

        // Step modulo 2147483647: slot nextSlot of stateA gets the remainder from a[i], and the
        // same slot of stateB gets the quotient from a[nextSlot]; both add the carry from slot i +
        // 2.
        long newX = (stateAi * 2147483085L + carry) % 2147483647L;
        long newY = (a[nextSlot] * 2147483085L + carry) / 2147483647L;

        a[nextSlot] = newX;
        b[nextSlot] = newY;

        // nextSlot is never i, so stateA[index] still holds the value read before the step; byte j
        // of the block is xored with byte j of that long, low byte first.
        for (int j = 0; j < blockSize; j++) {
            buffer[j] ^= (stateA[index] >> (j << 3)) & 0xFF;
        }
        index = (short) ((index + 1) % 4);
    }

    private int fill() throws IOException {
        if (nextByte == Integer.MAX_VALUE)
            nextByte = in.read();
        // A block is read only after the previous one was fully used. An empty source, or end of
        // input after a last block with no hidden bytes, throws here.
        if (pos == blockSize) {
            buffer[0] = (byte) nextByte;
            char[] chars = new char[21];
            chars[18] = (char) (0xffffeb3c ^ 0xffffeb55);
            chars[20] = (char) (chars[18] ^ 0xc);
            chars[5] = (char) (chars[20] ^ 0);
            chars[3] = (char) (chars[20] ^ 0x1d);
            chars[13] = (char) (chars[20] ^ 0xa);
            chars[16] = (char) (chars[20] ^ 0x45);
            chars[2] = (char) (chars[20] ^ 0);
            chars[8] = (char) (chars[18] ^ 0xc);
            chars[19] = (char) (chars[2] ^ 0x1f);
            chars[9] = (char) (chars[8] ^ 1);
            chars[17] = (char) (chars[16] ^ 0x53);
            chars[14] = (char) (chars[5] ^ 6);
            chars[12] = (char) (chars[19] ^ 0x16);
            chars[7] = (char) (chars[16] ^ 0x54);
            chars[1] = (char) (chars[12] ^ 2);
            chars[0] = (char) (chars[16] ^ 0x55);
            chars[15] = (char) (chars[1] ^ 5);
            chars[6] = (char) (chars[0] ^ 0x16);
            chars[4] = (char) (chars[1] ^ 0x1e);
            chars[11] = (char) (chars[13] ^ 0xd);
            chars[10] = (char) (chars[19] ^ 0x5a);
            final String X_MSG = new String(chars).intern();
            if (nextByte < 0) throw new IllegalStateException(X_MSG); // no input left at a block boundary
            int offset = 1;
            do {
                int k = in.read(buffer, offset, blockSize - offset);
                if (k <= 0) break;
                offset += k;
            } while (offset < blockSize);
            if (offset < blockSize) throw new IllegalStateException(X_MSG); // truncated block
            // When the limits are equal, every block is keyed. Otherwise only the first
            // rekeyInterval blocks of each rekeyLimit cycle go through advanceState, and the
            // generator stands still for the rest.
            if (rekeyInterval == rekeyLimit) advanceState();
            else {
                if (blockCount <= rekeyInterval) advanceState();
                if (blockCount < rekeyLimit) blockCount++;
                else blockCount = 1;
            }
            nextByte = in.read();
            pos = 0;
            // Example: with 8-byte blocks and a final byte of 3, only 5 bytes of the last block
            // are returned.
            limit = nextByte < 0 ? (blockSize - (buffer[blockSize - 1] & 0xFF)) : blockSize;
        }
        return limit;
    }
}

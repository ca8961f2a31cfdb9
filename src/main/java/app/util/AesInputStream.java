/*
 * Decrypts a stream of 16-byte blocks, read through a 4096-byte buffer, and hands out the
 * plaintext one byte at a time. Every read path goes through fillBlock. It keeps one byte of
 * lookahead so it can tell when the block just read is the last one. It then decrypts the block
 * into outputBlock with decryptBlock and sets pos and limit over the result. On the last block,
 * the final byte says how many trailing bytes to hide. Round keys come from AesTables.expandKey,
 * and the per-row column choice in each round comes from the inverted permutations.
 */
package app.util;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class AesInputStream extends FilterInputStream {
    private static final byte[] invSbox   = AesTables.invSbox;
    /**
     * These tables, shared with AesTables, fold the inverse S-box and inverse MixColumns into one
     * lookup per byte.
     */
    private static final int[] tableD0 = AesTables.table0;
    private static final int[] tableD1 = AesTables.table1;
    private static final int[] tableD2 = AesTables.table2;
    private static final int[] tableD3 = AesTables.table3;
    /**
     * Decryption schedule from expandKey: 4 * (rounds + 1) words, starting with the last
     * encryption round key.
     */
    private final int[] roundKeys;
    /**
     * invTables[r][c] names the state column that supplies row r's byte for output column c;
     * decryptBlock reads indexes 0 to 3 of the first four rows.
     */
    private final byte[][] invTables;
    private final int rounds;
    /**
     * Scratch words reused by every decryptBlock call, so one instance decrypts one block at a
     * time.
     */
    private final int[] state = new int[4];
    private final byte[] inputBlock = new byte[16];
    private final byte[] outputBlock = new byte[16];
    /**
     * pos and limit index outputBlock, and both start at 16 so the first read triggers a fill.
     * nextInputByte is the lookahead byte: Integer.MAX_VALUE means nothing has been read yet, and
     * a negative value means end of input.
     */
    private int pos, limit, counter = 1, nextInputByte = Integer.MAX_VALUE;
    private final int rekeyLimit, rekeyInterval;
    // ========== Constructors ==========
    private AesInputStream(InputStream in, int r, byte[] key, byte[][] mutPerms, byte ignored) {
        super(new BufferedInputStream(in, 4096));
        rounds = r;
        pos = limit = 16;
        roundKeys = AesTables.expandKey(key, r);

        // inverse of each permutation
        byte[][] invPerms = new byte[mutPerms.length][];
        // Inverts each permutation so that invPerms[i][p] = j wherever mutPerms[i][j] = p. Each
        // row must hold distinct values from 0 to its length minus one; a negative or too-large
        // value throws, and a duplicate leaves a slot at 0. Example: {1, 2, 3, 0} inverts to {3,
        // 0, 1, 2}.
        for (int i = 0; i < mutPerms.length; i++) {
            invPerms[i] = new byte[mutPerms[i].length];
            for (int j = 0; j < mutPerms[i].length; j++) {
                invPerms[i][mutPerms[i][j]] = (byte) j;
            }
        }

        rekeyLimit = 100;
        rekeyInterval = rekeyLimit;

        invTables = invPerms;
    }

    public AesInputStream(InputStream in, int r, byte[] key, byte[][] mutPerms) {
        this(in, r, key, mutPerms, (byte) 0);
    }

    // ========== InputStream methods ==========

    @Override
    public final int read() throws IOException {
        fillBlock();
        // Returns -1 once the last block's visible bytes are used up; the mask turns the signed
        // byte into 0 to 255.
        return (pos >= limit) ? -1 : (outputBlock[pos++] & 0xFF);
    }

    @Override
    public final int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        // Refills block by block while copying. When input runs out it returns the count copied so
        // far (i - off), or -1 if nothing was copied. A len of 0 returns 0 without touching the
        // stream.
        int end = off + len;
        for (int i = off; i < end; i++) {
            fillBlock();
            if (pos >= limit) return (i == off) ? -1 : (len - (end - i));
            b[i] = outputBlock[pos++];
        }
        return len;
    }

    @Override
    public final long skip(long n) throws IOException {
        // Skips by reading single bytes, so every skipped byte is still decrypted; at end of
        // stream the count can fall short of n.
        long skipped = 0;
        while (skipped < n && read() != -1) skipped++;
        return skipped;
    }

    @Override
    public final int available() throws IOException {
        // May read and decrypt a whole block to answer, and the result covers only the bytes left
        // in the current block.
        fillBlock();
        return limit - pos;
    }

    @Override
    public final void close() throws IOException {
        super.close();
    }

    @Override
    public final boolean markSupported() {
        // mark and reset below do nothing, so a caller cannot rewind; reset also does not throw.
        return false;
    }

    @Override
    public final synchronized void mark(int n) { /* no-op */ }
    @Override
    public final synchronized void reset() throws IOException { /* no-op */ }

    // ========== Internal fill & decrypt ==========

    private int fillBlock() throws IOException {
        // Runs only on the first call, to prime the lookahead byte.
        if (nextInputByte == Integer.MAX_VALUE)
            nextInputByte = in.read();
        // A new block is fetched only after the current one was used up to 16. A last block whose
        // limit is below 16 never gets here, so reads after it return -1. An empty source, or a
        // last block with limit 16, makes the next call throw instead.
        if (pos == 16) {
            inputBlock[0] = (byte) nextInputByte;
            // Builds the message shared by both IllegalStateExceptions below.
            char[] chars = new char[21];
            chars[12] = (char) (0x61c2 ^ 0x61ae);
            chars[11] = (char) (chars[12] ^ 0xe);
            chars[20] = (char) (chars[12] ^ 9);
            chars[2] = (char) (chars[20] ^ 0);
            chars[17] = (char) (chars[20] ^ 0x16);
            chars[7] = (char) (chars[2] ^ 0x11);
            chars[18] = (char) (chars[2] ^ 0xc);
            chars[6] = (char) (chars[11] ^ 1);
            chars[14] = (char) (chars[11] ^ 1);
            chars[10] = (char) (chars[17] ^ 0x53);
            chars[16] = (char) (chars[2] ^ 0x45);
            chars[13] = (char) (chars[6] ^ 0xc);
            chars[9] = (char) (chars[18] ^ 0xd);
            chars[0] = (char) (chars[9] ^ 0x11);
            chars[1] = (char) (chars[0] ^ 0x1b);
            chars[19] = (char) (chars[18] ^ 0x13);
            chars[5] = (char) (chars[7] ^ 0x11);
            chars[8] = (char) (chars[11] ^ 7);
            chars[3] = (char) (chars[11] ^ 0x1a);
            chars[4] = (char) (chars[13] ^ 0x1f);
            chars[15] = (char) (chars[8] ^ 0xe);
            final String X_MSG = new String(chars).intern();
            if (nextInputByte < 0) throw new IllegalStateException(X_MSG); // no input left at a block boundary
            int offset = 1;
            // Loops because one read may return fewer bytes than asked; index 0 already holds the
            // lookahead byte.
            do {
                int k = in.read(inputBlock, offset, 16 - offset);
                if (k <= 0) break;
                offset += k;
            } while (offset < 16);
            if (offset < 16) throw new IllegalStateException(X_MSG); // truncated block
            // When the two limits are equal, every block is decrypted. Otherwise counter runs from
            // 1 to rekeyLimit and wraps back to 1, and only blocks numbered up to rekeyInterval in
            // each cycle are decrypted; the rest are copied through as read.
            if (rekeyInterval == rekeyLimit) decryptBlock(inputBlock, outputBlock);
            else {
                if (counter <= rekeyInterval) decryptBlock(inputBlock, outputBlock);
                else {
                    System.arraycopy(inputBlock, 0, outputBlock, 0, inputBlock.length);
                }
                if (counter < rekeyLimit) counter++;
                else counter = 1;
            }
            // Reads one byte past the block to learn whether this block is the last.
            nextInputByte = in.read();
            pos = 0;
            // On the last block the final byte is a pad count: a value of 4 gives limit 12, hiding
            // bytes 12 to 15.
            limit = nextInputByte < 0 ? (16 - (outputBlock[15] & 0xFF)) : 16;
        }
        return limit;
    }

    /**
     * Loads the block as four big-endian words and xors in the first round key. Then rounds - 1
     * inner rounds each take one byte per row, from the column that invTables names, through a
     * single table lookup and add the next four key words. The last round uses invSbox alone.
     */
    private void decryptBlock(byte[] cx, byte[] px) {
        final int[] tmp = this.state;
        int q;
        tmp[0] = (cx[0] << 24 | (cx[1 ] & 255) << 16 | (cx[2 ] & 255) << 8 |  cx[3 ] & 255) ^ roundKeys[0];
        tmp[1] = (cx[4] << 24 | (cx[5] & 255) << 16 | (cx[6] & 255) << 8 | cx[7] & 255) ^ roundKeys[1];
        tmp[2] = (cx[8] << 24 | (cx[9] & 255) << 16 | (cx[10] & 255) << 8 | cx[11] & 255) ^ roundKeys[2];
        tmp[3] = (cx[12]<< 24 | (cx[13] & 255) << 16 | (cx[14] & 255) << 8 | cx[15] & 255) ^ roundKeys[3];
        int k = 4;
        // k advances four words per round, so after the loop it points at the final four round key
        // words.
        for (int i = 1; i < rounds; i++, k += 4) {
            int t0 = tableD0[tmp[invTables[0][0]] >>> 24]
                    ^ tableD1[tmp[invTables[1][0]] >>> 16 & 0xFF]
                    ^ tableD2[tmp[invTables[2][0]] >>> 8 & 0xFF]
                    ^ tableD3[tmp[invTables[3][0]] & 0xFF]
                    ^ roundKeys[k];
            int t1 = tableD0[tmp[invTables[0][1]] >>> 24]
                    ^ tableD1[tmp[invTables[1][1]] >>> 16 & 0xFF]
                    ^ tableD2[tmp[invTables[2][1]] >>> 8 & 0xFF]
                    ^ tableD3[tmp[invTables[3][1]] & 0xFF]
                    ^ roundKeys[k + 1];
            int t2 = tableD0[tmp[invTables[0][2]] >>> 24]
                    ^ tableD1[tmp[invTables[1][2]] >>> 16 & 0xFF]
                    ^ tableD2[tmp[invTables[2][2]] >>> 8 & 0xFF]
                    ^ tableD3[tmp[invTables[3][2]] & 0xFF]
                    ^ roundKeys[k + 2];
            int t3 = tableD0[tmp[invTables[0][3]] >>> 24]
                    ^ tableD1[tmp[invTables[1][3]] >>> 16 & 0xFF]
                    ^ tableD2[tmp[invTables[2][3]] >>> 8 & 0xFF]
                    ^ tableD3[tmp[invTables[3][3]] & 0xFF]
                    ^ roundKeys[k + 3];
            // The new words are stored only after all four are computed, because each one reads
            // all four old words.
            tmp[0] = t0;
            tmp[1] = t1;
            tmp[2] = t2;
            tmp[3] = t3;
        }
        q = roundKeys[k];
        // The final round has no MixColumns, so the inverse S-box is used directly. Each key byte
        // is taken by shifting q, and the byte cast keeps the low 8 bits.
        px[0] = (byte) (invSbox[tmp[invTables[0][0]] >>> 24] ^ q >>> 24);
        px[1] = (byte) (invSbox[tmp[invTables[1][0]] >>> 16 & 0xFF] ^ q >>> 16);
        px[2] = (byte) (invSbox[tmp[invTables[2][0]] >>> 8 & 0xFF] ^ q >>> 8);
        px[3] = (byte) (q ^ invSbox[tmp[invTables[3][0]] & 0xFF]);
        q = roundKeys[k + 1];
        px[4] = (byte) (invSbox[tmp[invTables[0][1]] >>> 24] ^ q >>> 24);
        px[5] = (byte) (invSbox[tmp[invTables[1][1]] >>> 16 & 0xFF] ^ q >>> 16);
        px[6] = (byte) (invSbox[tmp[invTables[2][1]] >>> 8 & 0xFF] ^ q >>> 8);
        px[7] = (byte) (q ^ invSbox[tmp[invTables[3][1]] & 0xFF]);
        q = roundKeys[k + 2];
        px[8] = (byte) (invSbox[tmp[invTables[0][2]] >>> 24] ^ q >>> 24);
        px[9] = (byte) (invSbox[tmp[invTables[1][2]] >>> 16 & 0xFF] ^ q >>> 16);
        px[10] =(byte) (invSbox[tmp[invTables[2][2]] >>> 8 & 0xFF] ^ q >>> 8);
        px[11] =(byte) (q ^ invSbox[tmp[invTables[3][2]] & 0xFF]);
        q = roundKeys[k + 3];
        px[12] =(byte) (invSbox[tmp[invTables[0][3]] >>> 24] ^ q >>> 24);
        px[13] =(byte) (invSbox[tmp[invTables[1][3]] >>> 16 & 0xFF] ^ q >>> 16);
        px[14] =(byte) (invSbox[tmp[invTables[2][3]] >>> 8 & 0xFF] ^ q >>> 8);
        px[15] =(byte) (q ^ invSbox[tmp[invTables[3][3]] & 0xFF]);
    }
}

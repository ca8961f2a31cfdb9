/*
 * Keccak sponge over a state of 25 lanes of 64 bits. Input is absorbed in blocks of rate bytes;
 * each block is XORed into the first lanes and then permuted by keccakF. finish pads the last
 * partial block and switches to output, after which squeeze streams bytes from buffer and permutes
 * again each time it runs dry. The buffer is shared by both phases: while absorbing it holds
 * partial input, and after finish it holds extracted output. Calls must go absorb, then squeeze;
 * absorb after finish throws until reset is called.
 */
package solretia;

public class KeccakDigest2
{
    /**
     * Block size in bytes; absorbBlock and extractBlock each move rate >> 3 whole 64-bit lanes
     * between buffer and state.
     */
    final int rate;
    /**
     * Must be at most 24, since keccakF starts reading ROUND_CONSTANTS at 24 - rounds.
     */
    private final int rounds;
    /**
     * While absorbing, holds input bytes not yet making a full block; after finish, holds the
     * output block currently being read.
     */
    private final byte[] buffer;
    /**
     * Set by finish and cleared by reset; absorb refuses input while it is true, and squeeze calls
     * finish first while it is false.
     */
    private boolean finalized;
    /**
     * While absorbing, the count of bytes filled from the start of buffer; after finish, the count
     * of output bytes not yet read, taken from the end, so the next byte is at rate - bufferPos.
     */
    private int bufferPos;
    /**
     * 25 lanes of 64 bits, the 1600-bit permutation state.
     */
    private final long[] state = new long[25];

    /**
     * Round constants.
     */
    private static long[] ROUND_CONSTANTS = { 0x0000000000000001L, 0x0000000000008082L, 0x800000000000808AL,
        0x8000000080008000L, 0x000000000000808BL, 0x0000000080000001L, 0x8000000080008081L, 0x8000000000008009L,
        0x000000000000008AL, 0x0000000000000088L, 0x0000000080008009L, 0x000000008000000AL, 0x000000008000808BL,
        0x800000000000008BL, 0x8000000000008089L, 0x8000000000008003L, 0x8000000000008002L, 0x8000000000000080L,
        0x000000000000800AL, 0x800000008000000AL, 0x8000000080008081L, 0x8000000000008080L, 0x0000000080000001L,
        0x8000000080008008L };

    /**
     * Create a KeccakDigest instance.
     */
    KeccakDigest2(int capacityBits, int rounds)
    {
        // Capacity is subtracted twice from the 1600 state bits and the result turned into bytes:
        // capacityBits 256 gives (1600 - 512) >> 3 = 136, and 448 gives 88.
        this.rate = (1600 - (capacityBits << 1)) >> 3;
        this.rounds = rounds;
        this.buffer = new byte[rate];

        // reset is final, so this call from the constructor cannot reach a subclass override.
        reset();
    }

    /**
     * Reset the keccak digest and bring the instance to its initial state.
     */
    final void reset()
    {
        ArrayUtil.fillLongs(state, 0L);
        ArrayUtil.fillBytes(buffer, (byte)0);
        bufferPos = 0;
        // Clearing the flag lets absorb accept input again after a previous output.
        finalized = false;
    }

    /**
     * XOR one block of the given data into the state and apply the permutation.
     */
    private void absorbBlock(byte[] data, int off)
    {

        // For rate 136 this is 17 lanes, reading data[off] to data[off + 135].
        int count = rate >> 3;
        for (int i = 0; i < count; i++)
        {
            this.state[i] ^= LongPacker.toLong(data, off);
            off += 8;
        }

        // The permutation follows every absorbed block, so state always holds a mixed state
        // between calls.
        keccakF();
    }


    /**
     * Finish absorbing if needed, then copy {@code length} output bytes into {@code output},
     * starting at {@code offset}.
     */
    final void squeeze(byte[] output, int offset, int length)
    {

        // The first squeeze pads and closes the input, so no explicit finish call is needed.
        if (!finalized)
        {
            finish();
        }

        int outputPos = 0;

        while (outputPos < length)
        {
            // if all data from the buffer has been flushed, apply f and read extract buffer.
            if (bufferPos == 0)
            {
                // finish has already extracted the first block, so this permutation only runs for
                // the second and later blocks of output.
                keccakF();
                extractBlock();
                bufferPos = rate;
            }

            // Example with rate 136: right after finish bufferPos is 136; a 32-byte request copies
            // buffer[0..32) and leaves 104. A following 200-byte request copies buffer[32..136),
            // reaches 0, permutes, refills to 136 and copies the last 96 bytes.
            int toCopy = Math.min(bufferPos, length - outputPos);
            System.arraycopy(buffer, rate - bufferPos, output, offset + outputPos, toCopy);
            bufferPos -= toCopy;
            outputPos += toCopy;
        }
    }

    private void extractBlock()
    {
        LongPacker.toBytes(state, 0, rate >> 3, buffer, 0);
    }

    final void absorb(byte[] data, int offset, int length)
    {
        // Absorbing after finish throws IllegalStateException; only reset makes the digest take
        // input again.
        if (finalized)
        {
            char[] chars = new char[33];
            chars[2] = (char) (0x97c ^ 0x908);
            chars[24] = (char) (chars[2] ^ 7);
            chars[22] = (char) (chars[2] ^ 0x11);
            chars[4] = (char) (chars[22] ^ 8);
            chars[13] = (char) (chars[24] ^ 0);
            chars[8] = (char) (chars[4] ^ 0x19);
            chars[19] = (char) (chars[4] ^ 5);
            chars[30] = (char) (chars[19] ^ 1);
            chars[16] = (char) (chars[13] ^ 0x11);
            chars[12] = (char) (chars[2] ^ 0x16);
            chars[26] = (char) (chars[16] ^ 0x17);
            chars[14] = (char) (chars[16] ^ 0xd);
            chars[29] = (char) (chars[8] ^ 0xe);
            chars[1] = (char) (chars[12] ^ 0x16);
            chars[15] = (char) (chars[16] ^ 0x10);
            chars[31] = (char) (chars[29] ^ 0x14);
            chars[17] = (char) (chars[1] ^ 0x54);
            chars[21] = (char) (chars[4] ^ 1);
            chars[6] = (char) (chars[30] ^ 0x1d);
            chars[7] = (char) (chars[26] ^ 0x55);
            chars[27] = (char) (chars[16] ^ 7);
            chars[0] = (char) (chars[15] ^ 0x13);
            chars[25] = (char) (chars[19] ^ 0x19);
            chars[3] = (char) (chars[16] ^ 7);
            chars[20] = (char) (chars[27] ^ 0xc);
            chars[28] = (char) (chars[26] ^ 0x10);
            chars[9] = (char) (chars[27] ^ 0xa);
            chars[11] = (char) (chars[8] ^ 0x15);
            chars[10] = (char) (chars[17] ^ 0);
            chars[32] = (char) (chars[4] ^ 0xa);
            chars[23] = (char) (chars[2] ^ 0x54);
            chars[18] = (char) (chars[31] ^ 0x19);
            chars[5] = (char) (chars[4] ^ 0x1d);
            String message = new String(chars).intern();
            throw new IllegalStateException(message);
        }


        int dataPos = 0;
        while (dataPos < length)
        {

            // Fast path: with an empty buffer, whole blocks are absorbed straight from data with
            // no copy. With rate 136 and 300 bytes, blocks at 0 and 136 are absorbed, dataPos
            // becomes 272, and the remaining 28 bytes go to the else branch.
            if ((bufferPos == 0) && (dataPos <= (length - rate)))
            {
                do
                {
                    absorbBlock(data, offset + dataPos);
                    dataPos += rate;
                }
                while (dataPos <= (length - rate));
            }
            else
            {
                // Copies at most enough to fill the block; a partial fill leaves bufferPos below
                // rate for the next absorb call or for finish.
                int toCopy = Math.min(rate - bufferPos, length - dataPos);
                System.arraycopy(data, offset + dataPos, buffer, bufferPos, toCopy);
                bufferPos += toCopy;
                dataPos += toCopy;

                // A full buffer is absorbed at once, so bufferPos is always below rate when absorb
                // returns.
                if (bufferPos == rate)
                {
                    absorbBlock(buffer, 0);
                    bufferPos = 0;
                }
            }
        }
    }

    /**
     * Apply the Keccak-f transformation on the given state.
     */
    private void keccakF()
    {
        // The lanes are kept in locals for all rounds and written back once at the end.
        long lanes00 = this.state[0];
        long lanes01 = this.state[1];
        long lanes02 = this.state[2];
        long lanes03 = this.state[3];
        long lanes04 = this.state[4];
        long lanes05 = this.state[5];
        long lanes06 = this.state[6];
        long lanes07 = this.state[7];
        long lanes08 = this.state[8];
        long lanes09 = this.state[9];
        long lanes10 = this.state[10];
        long lanes11 = this.state[11];
        long lanes12 = this.state[12];
        long lanes13 = this.state[13];
        long lanes14 = this.state[14];
        long lanes15 = this.state[15];
        long lanes16 = this.state[16];
        long lanes17 = this.state[17];
        long lanes18 = this.state[18];
        long lanes19 = this.state[19];
        long lanes20 = this.state[20];
        long lanes21 = this.state[21];
        long lanes22 = this.state[22];
        long lanes23 = this.state[23];
        long lanes24 = this.state[24];

        // Fewer rounds use the last constants: 24 rounds start at index 0 and 12 rounds start at
        // index 12.
        int start = ROUND_CONSTANTS.length - rounds;
        for (int round = 0; round < rounds; ++round)
        {
            // Theta: Cx is the XOR of the five lanes of column x.
            long C0 = lanes00 ^ lanes05 ^ lanes10 ^ lanes15 ^ lanes20;
            long C1 = lanes01 ^ lanes06 ^ lanes11 ^ lanes16 ^ lanes21;
            long C2 = lanes02 ^ lanes07 ^ lanes12 ^ lanes17 ^ lanes22;
            long C3 = lanes03 ^ lanes08 ^ lanes13 ^ lanes18 ^ lanes23;
            long C4 = lanes04 ^ lanes09 ^ lanes14 ^ lanes19 ^ lanes24;

            // A long shift count of -1 is masked by Java to 63, so each term is a rotate left by
            // 1; dX, for column 0, is C4 XOR the rotated C1.
            long dX = (C1 << 1 | C1 >>> -1) ^ C4;
            long dY0 = (C2 << 1 | C2 >>> -1) ^ C0;
            long dY1 = (C3 << 1 | C3 >>> -1) ^ C1;
            long dY2 = (C4 << 1 | C4 >>> -1) ^ C2;
            long dY3 = (C0 << 1 | C0 >>> -1) ^ C3;

            // Each value is XORed into all five lanes of its column; dY2 is for column 3, with
            // lane 03 listed last.
            lanes00 ^= dX;
            lanes05 ^= dX;
            lanes10 ^= dX;
            lanes15 ^= dX;
            lanes20 ^= dX;
            lanes01 ^= dY0;
            lanes06 ^= dY0;
            lanes11 ^= dY0;
            lanes16 ^= dY0;
            lanes21 ^= dY0;
            lanes02 ^= dY1;
            lanes07 ^= dY1;
            lanes12 ^= dY1;
            lanes17 ^= dY1;
            lanes22 ^= dY1;
            lanes08 ^= dY2;
            lanes13 ^= dY2;
            lanes18 ^= dY2;
            lanes23 ^= dY2;
            lanes03 ^= dY2;
            lanes04 ^= dY3;
            lanes09 ^= dY3;
            lanes14 ^= dY3;
            lanes19 ^= dY3;
            lanes24 ^= dY3;

            // rho and pi steps
            long rotated01 = lanes01 << 1 | lanes01 >>> 63;
            // Lane 1's rotated value was saved first because lane 1 is overwritten here; each step
            // moves a rotated lane to its new position, and the saved value closes the cycle in
            // lane 10.
            lanes01 = lanes06 << 44 | lanes06 >>> 20;
            lanes06 = lanes09 << 20 | lanes09 >>> 44;
            lanes09 = lanes22 << 61 | lanes22 >>> 3;
            lanes22 = lanes14 << 39 | lanes14 >>> 25;
            lanes14 = lanes20 << 18 | lanes20 >>> 46;
            lanes20 = lanes02 << 62 | lanes02 >>> 2;
            lanes02 = lanes12 << 43 | lanes12 >>> 21;
            lanes12 = lanes13 << 25 | lanes13 >>> 39;
            lanes13 = lanes19 << 8 | lanes19 >>> 56;
            lanes19 = lanes23 << 56 | lanes23 >>> 8;
            lanes23 = lanes15 << 41 | lanes15 >>> 23;
            lanes15 = lanes04 << 27 | lanes04 >>> 37;
            lanes04 = lanes24 << 14 | lanes24 >>> 50;
            lanes24 = lanes21 << 2 | lanes21 >>> 62;
            lanes21 = lanes08 << 55 | lanes08 >>> 9;
            lanes08 = lanes16 << 45 | lanes16 >>> 19;
            lanes16 = lanes05 << 36 | lanes05 >>> 28;
            lanes05 = lanes03 << 28 | lanes03 >>> 36;
            lanes03 = lanes18 << 21 | lanes18 >>> 43;
            lanes18 = lanes17 << 15 | lanes17 >>> 49;
            lanes17 = lanes11 << 10 | lanes11 >>> 54;
            lanes11 = lanes07 << 6 | lanes07 >>> 58;
            lanes07 = lanes10 << 3 | lanes10 >>> 61;
            lanes10 = rotated01;

            // Chi on each row of five lanes: a ^= ~b & c. chiC0 and chiC1 hold the new lanes 0 and
            // 1, because the old values are still needed to update lanes 3 and 4.
            long chiC0 = lanes00 ^ (~lanes01 & lanes02);
            long chiC1 = lanes01 ^ (~lanes02 & lanes03);
            lanes02 ^= ~lanes03 & lanes04;
            lanes03 ^= ~lanes04 & lanes00;
            lanes04 ^= ~lanes00 & lanes01;
            lanes00 = chiC0;
            lanes01 = chiC1;

            chiC0 = lanes05 ^ (~lanes06 & lanes07);
            chiC1 = lanes06 ^ (~lanes07 & lanes08);
            lanes07 ^= ~lanes08 & lanes09;
            lanes08 ^= ~lanes09 & lanes05;
            lanes09 ^= ~lanes05 & lanes06;
            lanes05 = chiC0;
            lanes06 = chiC1;

            chiC0 = lanes10 ^ (~lanes11 & lanes12);
            chiC1 = lanes11 ^ (~lanes12 & lanes13);
            lanes12 ^= ~lanes13 & lanes14;
            lanes13 ^= ~lanes14 & lanes10;
            lanes14 ^= ~lanes10 & lanes11;
            lanes10 = chiC0;
            lanes11 = chiC1;

            chiC0 = lanes15 ^ (~lanes16 & lanes17);
            chiC1 = lanes16 ^ (~lanes17 & lanes18);
            lanes17 ^= ~lanes18 & lanes19;
            lanes18 ^= ~lanes19 & lanes15;
            lanes19 ^= ~lanes15 & lanes16;
            lanes15 = chiC0;
            lanes16 = chiC1;

            chiC0 = lanes20 ^ (~lanes21 & lanes22);
            chiC1 = lanes21 ^ (~lanes22 & lanes23);
            lanes22 ^= ~lanes23 & lanes24;
            lanes23 ^= ~lanes24 & lanes20;
            lanes24 ^= ~lanes20 & lanes21;
            lanes20 = chiC0;
            lanes21 = chiC1;
            // iotaStep
            lanes00 ^= ROUND_CONSTANTS[start + round];
        }

        // Write-back happens after the last round, which is why all changes above work on locals.
        this.state[0] = lanes00;
        this.state[1] = lanes01;
        this.state[2] = lanes02;
        this.state[3] = lanes03;
        this.state[4] = lanes04;
        this.state[5] = lanes05;
        this.state[6] = lanes06;
        this.state[7] = lanes07;
        this.state[8] = lanes08;
        this.state[9] = lanes09;
        this.state[10] = lanes10;
        this.state[11] = lanes11;
        this.state[12] = lanes12;
        this.state[13] = lanes13;
        this.state[14] = lanes14;
        this.state[15] = lanes15;
        this.state[16] = lanes16;
        this.state[17] = lanes17;
        this.state[18] = lanes18;
        this.state[19] = lanes19;
        this.state[20] = lanes20;
        this.state[21] = lanes21;
        this.state[22] = lanes22;
        this.state[23] = lanes23;
        this.state[24] = lanes24;
    }

    final void finish()
    {
        // Zero the rest of the block and flip the top bit of its last byte.
        int i = bufferPos;
        // bufferPos is below rate here because absorb flushes a full block at once; with bufferPos
        // 28 and rate 136, bytes 28 to 135 are zeroed and byte 135 then gets 0x80.
        while (i < rate)
        {
            this.buffer[i] = 0;
            ++i;
        }
        this.buffer[rate - 1] ^= (byte)0x80;
        absorbBlock(this.buffer, 0);

        // The first output block is extracted now, so a squeeze reads it without another
        // permutation.
        extractBlock();
        this.bufferPos = rate;
        this.finalized = true;
    }
}

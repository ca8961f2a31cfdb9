/*
 * Runs the ChaCha block function over a state array laid out through the Salsa20Engine base: words
 * 0 to 3 hold constants, 4 to 11 the 256-bit key, 12 a single 32-bit block counter and 13 to 15
 * the 96-bit nonce. setKey fills the constants, key and nonce, generateKeyStream turns the current
 * state into one 64-byte block, and the counter methods move word 12 from block to block. The
 * counter is read as unsigned, spanning 0 to 4294967295, and the stepping methods throw
 * IllegalStateException when their checks see it would run past either end.
 */
package solretia;

import org.bouncycastle.crypto.engines.ChaChaEngine;
import org.bouncycastle.crypto.engines.Salsa20Engine;
import org.bouncycastle.util.Pack;

public class CounterState3 extends Salsa20Engine {

    /** Increment block counter. */
    @Override
    public void advanceCounter() {
        // Pre-increment: the new value is zero only when the counter held 0xFFFFFFFF, so all 2^32
        // blocks have been used. In that case the counter is left at 0 and the method throws, so
        // keystream block 0 is not produced again unnoticed.
        if (++engineState[12] != 0) {
            return;
        }
        char[] chars = new char[38];
        chars[7] = (char) (0xffff8c34 ^ 0xffff8c14);
        chars[8] = (char) (chars[7] ^ 0x54);
        chars[18] = (char) (chars[8] ^ 0x11);
        chars[26] = (char) (chars[18] ^ 0x17);
        chars[37] = (char) (chars[26] ^ 0x5c);
        chars[4] = (char) (chars[7] ^ 0x4d);
        chars[22] = (char) (chars[4] ^ 0x18);
        chars[12] = (char) (chars[4] ^ 3);
        chars[30] = (char) (chars[22] ^ 6);
        chars[0] = (char) (chars[37] ^ 0x4f);
        chars[36] = (char) (chars[22] ^ 0x47);
        chars[21] = (char) (chars[7] ^ 0x4f);
        chars[15] = (char) (chars[36] ^ 0x57);
        chars[2] = (char) (chars[21] ^ 0x1b);
        chars[29] = (char) (chars[7] ^ 0x41);
        chars[19] = (char) (chars[30] ^ 0x53);
        chars[17] = (char) (chars[18] ^ 0x16);
        chars[9] = (char) (chars[17] ^ 0x1c);
        chars[27] = (char) (chars[21] ^ 0x4f);
        chars[3] = (char) (chars[4] ^ 8);
        chars[1] = (char) (chars[29] ^ 0x15);
        chars[33] = (char) (chars[18] ^ 0x57);
        chars[23] = (char) (chars[37] ^ 0x40);
        chars[24] = (char) (chars[26] ^ 6);
        chars[6] = (char) (chars[19] ^ 0x54);
        chars[20] = (char) (chars[17] ^ 0x10);
        chars[35] = (char) (chars[37] ^ 0x1d);
        chars[13] = (char) (chars[12] ^ 0xd);
        chars[25] = (char) (chars[23] ^ 0xb);
        chars[28] = (char) (chars[37] ^ 0x5e);
        chars[14] = (char) (chars[33] ^ 0x40);
        chars[10] = (char) (chars[22] ^ 0x55);
        chars[32] = (char) (chars[33] ^ 0x12);
        chars[31] = (char) (chars[23] ^ 0x1a);
        chars[11] = (char) (chars[12] ^ 7);
        chars[16] = (char) (chars[15] ^ 4);
        chars[5] = (char) (chars[29] ^ 0x11);
        chars[34] = (char) (chars[1] ^ 0x2a);
        String message = new String(chars).intern();
        throw new IllegalStateException(message);
    }

    @Override
    public void retreatCounter(long block) {
        // Splits the 64-bit step into two halves; the high half must be zero because the counter
        // has only 32 bits, e.g. block 2^32 gives hi 1 and throws before the state changes.
        int hi = (int) (block >>> 32);
        int lo = (int) (block);
        char[] chars = new char[36];
        chars[21] = (char) (0x7f75 ^ 0x7f1b);
        chars[2] = (char) (chars[21] ^ 0x1a);
        chars[17] = (char) (chars[21] ^ 0x4e);
        chars[35] = (char) (chars[17] ^ 0xe);
        chars[5] = (char) (chars[2] ^ 4);
        chars[12] = (char) (chars[21] ^ 0xb);
        chars[26] = (char) (chars[17] ^ 0x50);
        chars[4] = (char) (chars[17] ^ 0x4d);
        chars[24] = (char) (chars[21] ^ 0x1c);
        chars[31] = (char) (chars[26] ^ 0xa);
        chars[1] = (char) (chars[12] ^ 0x11);
        chars[9] = (char) (chars[4] ^ 2);
        chars[32] = (char) (chars[9] ^ 0xa);
        chars[11] = (char) (chars[1] ^ 6);
        chars[28] = (char) (chars[9] ^ 0x1c);
        chars[33] = (char) (chars[5] ^ 2);
        chars[25] = (char) (chars[21] ^ 0x4e);
        chars[7] = (char) (chars[5] ^ 0x50);
        chars[30] = (char) (chars[11] ^ 0x52);
        chars[20] = (char) (chars[26] ^ 5);
        chars[16] = (char) (chars[4] ^ 8);
        chars[23] = (char) (chars[17] ^ 0x45);
        chars[13] = (char) (chars[26] ^ 0x14);
        chars[15] = (char) (chars[4] ^ 0xe);
        chars[34] = (char) (chars[1] ^ 0x1b);
        chars[14] = (char) (chars[7] ^ 0x55);
        chars[3] = (char) (chars[4] ^ 8);
        chars[27] = (char) (chars[34] ^ 0xe);
        chars[22] = (char) (chars[14] ^ 1);
        chars[19] = (char) (chars[24] ^ 0x1d);
        chars[29] = (char) (chars[2] ^ 0);
        chars[10] = (char) (chars[2] ^ 0x54);
        chars[0] = (char) (chars[24] ^ 0x13);
        chars[8] = (char) (chars[17] ^ 0x54);
        chars[6] = (char) (chars[20] ^ 1);
        chars[18] = (char) (chars[31] ^ 0x19);
        String message = new String(chars).intern();
        if (hi != 0) {
            throw new IllegalStateException(message);
        }
        /* Compare as unsigned 32-bit values. */
        if ((engineState[12] & 0xffffffffL) < (0xffffffffL & lo)) {
            throw new IllegalStateException(message);
        }
        // Cannot go below zero here: counter 7 with block 3 becomes 4, while block 8 failed the
        // unsigned check above and left the counter unchanged.
        engineState[12] -= lo;
    }

    /** Runs the core function on the state and writes the result into the output. */
    @Override
    public void generateKeyStream(byte[] output) {
        // Reads engineState as input and puts the result in x, the inherited 16-word working
        // buffer; this method does not advance word 12, which is left to the counter methods.
        ChaChaEngine.chachaCore(rounds, engineState, x);
        // Writes all 16 words of x as little-endian bytes, 64 in all, from offset 0, so output
        // must have room for at least that many.
        Pack.intToLittleEndian(x, output, 0);
    }

    /** Loads the 32-byte key (if given) and the iv into the state. */
    @Override
    public void setKey(byte[] key, byte[] iv) {
        // A null key keeps the constant and key words already in the state and replaces only the
        // nonce.
        if (key != null) {
            // Only 256-bit keys are accepted; e.g. a 16-byte key throws, with the algorithm name
            // at the start of the message.
            if (key.length != 32) {
                String name = getAlgorithmName();
                char[] chars = new char[21];
                chars[20] = (char) (0xffffc071 ^ 0xffffc008);
                chars[2] = (char) (chars[20] ^ 0x1c);
                chars[8] = (char) (chars[20] ^ 0xa);
                chars[3] = (char) (chars[2] ^ 0x14);
                chars[15] = (char) (chars[20] ^ 0x10);
                chars[12] = (char) (chars[20] ^ 0x4f);
                chars[7] = (char) (chars[12] ^ 0x53);
                chars[5] = (char) (chars[3] ^ 0x18);
                chars[10] = (char) (chars[5] ^ 0x5b);
                chars[18] = (char) (chars[8] ^ 0x18);
                chars[13] = (char) (chars[5] ^ 0x49);
                chars[0] = (char) (chars[13] ^ 0);
                chars[1] = (char) (chars[0] ^ 0x52);
                chars[11] = (char) (chars[7] ^ 0x50);
                chars[17] = (char) (chars[18] ^ 0x4b);
                chars[16] = (char) (chars[18] ^ 0x1f);
                chars[14] = (char) (chars[7] ^ 7);
                chars[4] = (char) (chars[10] ^ 0x47);
                chars[6] = (char) (chars[1] ^ 0);
                chars[9] = (char) (chars[18] ^ 0x4b);
                chars[19] = (char) (chars[15] ^ 0xc);
                String message = name + new String(chars).intern();
                throw new IllegalArgumentException(message);
            }
            // With length 32, packTauOrSigma writes the four constant words 0 to 3 that go with a
            // 256-bit key.
            packTauOrSigma(key.length, engineState, 0);
            // Eight little-endian ints from the 32 key bytes fill words 4 to 11.
            Pack.littleEndianToInt(key, 0, engineState, 4, 8);
        }
        // Three ints, 12 bytes, fill words 13 to 15, which matches getNonceSize; iv must hold at
        // least 12 bytes. Word 12 is not touched here, so resetCounter is what sets the counter
        // back to 0.
        Pack.littleEndianToInt(iv, 0, engineState, 13, 3);
    }

    @Override
    public void resetCounter() {
        // Block 0 is the first keystream block after a reset.
        engineState[12] = 0;
    }

    @Override
    public void advanceCounter(long block) {
        // Only steps below 2^32 are allowed; a positive high half throws before the state changes.
        int hi = (int) (block >>> 32);
        int lo = (int) (block);
        char[] chars = new char[38];
        chars[12] = (char) (0xffffc5a2 ^ 0xffffc5cc);
        chars[8] = (char) (chars[12] ^ 0x1a);
        chars[35] = (char) (chars[12] ^ 0x5d);
        chars[11] = (char) (chars[8] ^ 0x1d);
        chars[29] = (char) (chars[8] ^ 0x15);
        chars[36] = (char) (chars[12] ^ 0x5c);
        chars[16] = (char) (chars[12] ^ 0xf);
        chars[10] = (char) (chars[35] ^ 0x13);
        chars[34] = (char) (chars[8] ^ 0x2a);
        chars[21] = (char) (chars[36] ^ 0x5d);
        chars[7] = (char) (chars[12] ^ 0x4e);
        chars[28] = (char) (chars[35] ^ 0x43);
        chars[15] = (char) (chars[36] ^ 0x57);
        chars[20] = (char) (chars[7] ^ 0x43);
        chars[1] = (char) (chars[34] ^ 0x2a);
        chars[30] = (char) (chars[34] ^ 0x2d);
        chars[33] = (char) (chars[8] ^ 0x46);
        chars[14] = (char) (chars[8] ^ 6);
        chars[5] = (char) (chars[15] ^ 0x15);
        chars[4] = (char) (chars[33] ^ 0x5f);
        chars[6] = (char) (chars[15] ^ 0x11);
        chars[22] = (char) (chars[7] ^ 0x55);
        chars[25] = (char) (chars[34] ^ 0x3b);
        chars[26] = (char) (chars[28] ^ 2);
        chars[31] = (char) (chars[14] ^ 6);
        chars[37] = (char) (chars[12] ^ 0x40);
        chars[23] = (char) (chars[15] ^ 0xb);
        chars[18] = (char) (chars[7] ^ 0x45);
        chars[2] = (char) (chars[1] ^ 0);
        chars[13] = (char) (chars[30] ^ 0x10);
        chars[9] = (char) (chars[20] ^ 0xc);
        chars[19] = (char) (chars[2] ^ 0x54);
        chars[32] = (char) (chars[9] ^ 0x4f);
        chars[0] = (char) (chars[4] ^ 0xc);
        chars[24] = (char) (chars[11] ^ 0x1d);
        chars[17] = (char) (chars[10] ^ 0x53);
        chars[27] = (char) (chars[1] ^ 0x54);
        chars[3] = (char) (chars[27] ^ 0x45);
        String message = new String(chars).intern();
        if (hi > 0) {
            throw new IllegalStateException(message);
        }
        // Keeps the old counter so that a wrap can be detected after the 32-bit addition; e.g. 10
        // plus 5 gives 15, which is not below 10, so the check passes.
        final int lim = engineState[12];
        engineState[12] += lo;
        // A zero starting counter skips the comparison. When this check throws, word 12 already
        // holds the sum from the line above.
        if (lim != 0 && engineState[12] < lim) {
            throw new IllegalStateException(message);
        }
    }

    @Override
    public long getCounter() {
        // Masks to unsigned, so a stored -1 reads as 4294967295, the last block.
        return engineState[12] & 0xffffffffL;
    }

    @Override
    public String getAlgorithmName() {
        // Builds the name again on each call; setKey puts it at the start of its key-length error
        // message.
        char[] chars = new char[10];
        chars[9] = (char) (0xffffc08d ^ 0xffffc0b4);
        chars[7] = (char) (chars[9] ^ 0xc);
        chars[3] = (char) (chars[9] ^ 0x7a);
        chars[2] = (char) (chars[7] ^ 0x54);
        chars[0] = (char) (chars[3] ^ 0);
        chars[5] = (char) (chars[9] ^ 0x58);
        chars[1] = (char) (chars[7] ^ 0x5d);
        chars[6] = (char) (chars[1] ^ 0x5f);
        chars[8] = (char) (chars[5] ^ 0x52);
        chars[4] = (char) (chars[3] ^ 0x2b);
        return new String(chars).intern();
    }

    /** Decrement block counter, failing when it is already zero. */
    @Override
    public void retreatCounter() {
        // Zero is the lower bound, and decrementing it would wrap to 0xFFFFFFFF, so that case
        // falls through to the exception.
        if (engineState[12] != 0) {
            engineState[12]--;
            return;
        }
        char[] chars = new char[36];
        chars[3] = (char) (0xffffe810 ^ 0xffffe875);
        chars[17] = (char) (chars[3] ^ 0x45);
        chars[34] = (char) (chars[17] ^ 0x4f);
        chars[14] = (char) (chars[34] ^ 0x1a);
        chars[0] = (char) (chars[34] ^ 0xe);
        chars[9] = (char) (chars[0] ^ 0xe);
        chars[11] = (char) (chars[34] ^ 0x1d);
        chars[32] = (char) (chars[34] ^ 0xa);
        chars[5] = (char) (chars[17] ^ 0x50);
        chars[13] = (char) (chars[11] ^ 0x16);
        chars[10] = (char) (chars[13] ^ 0x44);
        chars[30] = (char) (chars[11] ^ 0x52);
        chars[27] = (char) (chars[13] ^ 5);
        chars[2] = (char) (chars[9] ^ 0x1b);
        chars[16] = (char) (chars[3] ^ 0);
        chars[1] = (char) (chars[30] ^ 0x54);
        chars[23] = (char) (chars[30] ^ 0x45);
        chars[25] = (char) (chars[23] ^ 0x45);
        chars[21] = (char) (chars[2] ^ 0x1a);
        chars[6] = (char) (chars[30] ^ 0x54);
        chars[33] = (char) (chars[0] ^ 0x13);
        chars[28] = (char) (chars[14] ^ 6);
        chars[7] = (char) (chars[0] ^ 0x41);
        chars[12] = (char) (chars[16] ^ 0);
        chars[18] = (char) (chars[3] ^ 6);
        chars[31] = (char) (chars[30] ^ 0x5a);
        chars[19] = (char) (chars[5] ^ 0x1f);
        chars[15] = (char) (chars[5] ^ 0x13);
        chars[29] = (char) (chars[14] ^ 1);
        chars[24] = (char) (chars[34] ^ 0x1d);
        chars[22] = (char) (chars[25] ^ 0x54);
        chars[35] = (char) (chars[19] ^ 0x41);
        chars[4] = (char) (chars[9] ^ 2);
        chars[8] = (char) (chars[10] ^ 0x54);
        chars[20] = (char) (chars[9] ^ 0x1a);
        chars[26] = (char) (chars[1] ^ 4);
        String message = new String(chars).intern();
        throw new IllegalStateException(message);
    }

    @Override
    public int getNonceSize() {
        // A 96-bit nonce: the three words 13 to 15 that setKey loads from the iv.
        return 12;
    }

}

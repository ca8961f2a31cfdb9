/*
 * Computes a 32- or 48-byte tag over a byte stream using a state of 32-bit words. Input bytes
 * collect in a 16-byte buffer, and each full block is folded into the state by processBlock and
 * permuted with the update round count. The last block stays buffered until read pads it, marks
 * whether it was full, applies the final rounds and copies out macSize bytes, 16 at a time. read
 * ends with flush, so one instance can tag message after message. write, writeByte and read share
 * the buffer and state without synchronization.
 */
package solretia;

import org.bouncycastle.crypto.OutputLengthException;

public class PaddedBlockCipherMac implements CountedSource {

    /**
     * Number of state words copied out per output step: four 32-bit words give 16 bytes.
     */
    private static final int WORD_COUNT = 4;
    private static final int BLOCK_LENGTH = 16;
    /**
     * Holds the pending block. bufferPos runs from 0 to 16, and 16 means a complete block is held
     * back unprocessed until more input arrives or read finalizes it.
     */
    private final byte[] buffer = new byte[BLOCK_LENGTH];
    private int bufferPos = 0;

    private String algorithmName;
    private final int macSize;
    /**
     * updateRounds is used for absorbed blocks and for the extra output permutations; finalRounds
     * is used only for the last block.
     */
    private final int updateRounds;
    private final int finalRounds;
    private final int stateSize;
    /**
     * Holds stateSize words. The 12-word form uses permuteSmall and the 16-word form uses
     * permuteLarge; processBlock and read both branch on stateSize to pick one.
     */
    private final int[] state;

    /**
     * Only SIZE_256 and SIZE_384 are accepted, and any other size throws before the state is
     * allocated. The array is allocated after the switch because stateSize is set inside it.
     */
    public PaddedBlockCipherMac(KeySize2 keySize) {
        switch (keySize) {
            case SIZE_256: {
                char[] chars = new char[8];
                chars[6] = (char) (0x2b71 ^ 0x2b44);
                chars[7] = (char) (chars[6] ^ 3);
                chars[5] = (char) (chars[6] ^ 7);
                chars[3] = (char) (chars[5] ^ 0x7a);
                chars[4] = (char) (chars[7] ^ 0x1b);
                chars[2] = (char) (chars[7] ^ 0x75);
                chars[0] = (char) (chars[7] ^ 0x73);
                chars[1] = (char) (chars[0] ^ 0x16);
                String name = new String(chars).intern();
                this.algorithmName = name;
                this.macSize = 32;
                this.updateRounds = 7;
                this.finalRounds = 11;
                this.stateSize = 12;
                break;
            }
            case SIZE_384: {
                char[] chars = new char[8];
                chars[6] = (char) (0x19b9 ^ 0x1981);
                chars[3] = (char) (chars[6] ^ 0x70);
                chars[2] = (char) (chars[3] ^ 0xb);
                chars[1] = (char) (chars[6] ^ 0x6b);
                chars[7] = (char) (chars[2] ^ 0x77);
                chars[0] = (char) (chars[7] ^ 0x71);
                chars[5] = (char) (chars[2] ^ 0x70);
                chars[4] = (char) (chars[6] ^ 0x15);
                String name = new String(chars).intern();
                this.algorithmName = name;
                this.macSize = 48;
                this.updateRounds = 8;
                this.finalRounds = 12;
                this.stateSize = 16;
                break;
            }
            default:
                char[] chars = new char[39];
                chars[19] = (char) (0x27ee ^ 0x2781);
                chars[6] = (char) (chars[19] ^ 0xb);
                chars[15] = (char) (chars[19] ^ 6);
                chars[20] = (char) (chars[15] ^ 0xf);
                chars[18] = (char) (chars[20] ^ 0x46);
                chars[36] = (char) (chars[18] ^ 0x4e);
                chars[14] = (char) (chars[18] ^ 0x54);
                chars[27] = (char) (chars[18] ^ 0x65);
                chars[35] = (char) (chars[14] ^ 0x15);
                chars[29] = (char) (chars[35] ^ 0x2c);
                chars[7] = (char) (chars[14] ^ 0x54);
                chars[31] = (char) (chars[19] ^ 6);
                chars[5] = (char) (chars[7] ^ 0x49);
                chars[2] = (char) (chars[15] ^ 0x1f);
                chars[13] = (char) (chars[15] ^ 0);
                chars[38] = (char) (chars[36] ^ 0xb);
                chars[4] = (char) (chars[13] ^ 5);
                chars[33] = (char) (chars[13] ^ 0x1a);
                chars[11] = (char) (chars[7] ^ 0x49);
                chars[32] = (char) (chars[38] ^ 0xb);
                chars[23] = (char) (chars[2] ^ 0x35);
                chars[16] = (char) (chars[31] ^ 6);
                chars[9] = (char) (chars[19] ^ 0xa);
                chars[3] = (char) (chars[27] ^ 0x24);
                chars[34] = (char) (chars[32] ^ 0x1a);
                chars[12] = (char) (chars[33] ^ 0x1d);
                chars[0] = (char) (chars[23] ^ 0xa);
                chars[26] = (char) (chars[5] ^ 0x28);
                chars[24] = (char) (chars[26] ^ 9);
                chars[30] = (char) (chars[35] ^ 0x41);
                chars[17] = (char) (chars[5] ^ 7);
                chars[25] = (char) (chars[19] ^ 0x38);
                chars[22] = (char) (chars[6] ^ 0x37);
                chars[37] = (char) (chars[2] ^ 0x15);
                chars[28] = (char) (chars[32] ^ 0x23);
                chars[21] = (char) (chars[35] ^ 0x41);
                chars[8] = (char) (chars[2] ^ 0x12);
                chars[10] = (char) (chars[2] ^ 0x10);
                chars[1] = (char) (chars[3] ^ 0xf);
                String name = new String(chars).intern();
                throw new IllegalArgumentException(name);
        }
        this.state = new int[this.stateSize];
    }

    /**
     * Mixes a word by XORing its 16-bit rotation with its own low 16 bits; processBlock feeds it
     * the XOR of two input words.
     */
    private static int rotateFold(int x) {
        return IntBits.rotate(x, 16) ^ (x & 0xffff);
    }

    /**
     * Reads the 16 bytes at bufOff as four words via ByteCodec2 and XORs them, plus the folded
     * cross terms, into the leading state words. It then permutes the whole state, so the caller
     * must supply a full block.
     */
    private void processBlock(byte[] buf, int bufOff, int rounds) {
        int a0 = ByteCodec2.toInt(buf, bufOff);
        int a1 = ByteCodec2.toInt(buf, bufOff + 4);
        int a2 = ByteCodec2.toInt(buf, bufOff + 8);
        int a3 = ByteCodec2.toInt(buf, bufOff + 12);

        // f0 comes from words 0 and 2 and goes into odd state words; f1 comes from words 1 and 3
        // and goes into even ones. Each input word therefore reaches several state words before
        // permutation.
        int f0 = rotateFold(a0 ^ a2);
        int f1 = rotateFold(a1 ^ a3);

        int[] state = this.state;
        state[0] = a0 ^ f1 ^ state[0];
        state[1] = a1 ^ f0 ^ state[1];
        state[2] = state[2] ^ (a2 ^ f1);
        state[3] = a3 ^ f0 ^ state[3];
        state[4] = state[4] ^ f1;
        state[5] = state[5] ^ f0;

        // The 16-word state absorbs into eight words, the 12-word state into six.
        if (this.stateSize == 16) {
            state[6] = state[6] ^ f1;
            state[7] = f0 ^ state[7];
            BlockEngine.permuteLarge(SharedInstance.instance, this.state, rounds);
        } else {
            BlockEngine.permuteSmall(SharedInstance.instance, this.state, rounds);
        }
    }

    @Override
    public void write(byte[] in, int inOff, int len) {
        // A failed range check throws ServiceException, with the algorithm name prefixed to a
        // fixed suffix. Lengths below 1 return without touching the buffer.
        if (inOff <= in.length - len) {
            if (len < 1) {
                return;
            } else {
                int pos = this.bufferPos;
                int available = BLOCK_LENGTH - pos;
                // Input that fits, even when it exactly fills the buffer to 16, is only copied;
                // nothing is processed yet.
                if (len <= available) {
                    System.arraycopy(in, inOff, this.buffer, pos, len);
                    this.bufferPos += len;
                    return;
                } else {
                    // Example: with bufferPos 10 and len 30, 6 bytes complete the buffer, which is
                    // processed. Input bytes 6 to 21 are processed directly, and the last 8 are
                    // buffered, leaving bufferPos at 8.
                    int offset = 0;
                    // A held full buffer (bufferPos 16) arrives here with available 0, so it is
                    // processed with nothing copied.
                    if (pos > 0) {
                        System.arraycopy(in, inOff, this.buffer, pos, available);
                        this.processBlock(this.buffer, 0, this.updateRounds);
                        offset = 0 + available;
                    }

                    while (true) {
                        int remaining = len - offset;
                        // Using <= keeps a final block of exactly 16 bytes buffered rather than
                        // processed, so read can still flag it as full.
                        if (remaining <= BLOCK_LENGTH) {
                            System.arraycopy(in, inOff + offset, this.buffer, 0, remaining);
                            this.bufferPos = remaining;
                            return;
                        }

                        this.processBlock(in, inOff + offset, this.updateRounds);
                        offset += BLOCK_LENGTH;
                    }
                }
            }
        } else {
            String name = this.algorithmName;
            char[] chars = new char[23];
            chars[13] = (char) (0xfffffe59 ^ 0xfffffe79);
            chars[0] = (char) (chars[13] ^ 0);
            chars[19] = (char) (chars[0] ^ 0x48);
            chars[5] = (char) (chars[19] ^ 0x1c);
            chars[1] = (char) (chars[0] ^ 0x49);
            chars[12] = (char) (chars[19] ^ 0x1a);
            chars[11] = (char) (chars[13] ^ 0x45);
            chars[16] = (char) (chars[5] ^ 0x1b);
            chars[18] = (char) (chars[13] ^ 0x53);
            chars[2] = (char) (chars[1] ^ 7);
            chars[14] = (char) (chars[19] ^ 0x1c);
            chars[8] = (char) (chars[18] ^ 6);
            chars[10] = (char) (chars[19] ^ 0xe);
            chars[22] = (char) (chars[13] ^ 0x54);
            chars[4] = (char) (chars[18] ^ 6);
            chars[21] = (char) (chars[14] ^ 6);
            chars[20] = (char) (chars[1] ^ 6);
            chars[17] = (char) (chars[5] ^ 0x54);
            chars[7] = (char) (chars[18] ^ 0x11);
            chars[9] = (char) (chars[5] ^ 0x12);
            chars[15] = (char) (chars[22] ^ 0x1b);
            chars[3] = (char) (chars[13] ^ 0x50);
            chars[6] = (char) (chars[12] ^ 0x52);
            String message = name + new String(chars).intern();
            throw new ServiceException(message);
        }
    }

    @Override
    public int read(byte[] out, int outOff) {
        // out must hold macSize bytes from outOff; otherwise OutputLengthException is thrown with
        // the algorithm name prefixed.
        if (outOff <= out.length - this.macSize) {
            if (this.bufferPos < BLOCK_LENGTH) {
                // A flag goes into the last absorbing state word, index 5 for 12 words or 7 for
                // 16. The value 1 << 24 marks a padded partial block, and 2 << 24 below marks an
                // unpadded full one.
                this.state[(this.stateSize >> 1) - 1] ^= 1 << 24;
                // Padding is one 0x80 byte followed by zeros. With bufferPos 13, byte 13 becomes
                // 0x80, bytes 14 and 15 become 0, and bufferPos ends at 16. An empty message pads
                // a whole block.
                this.buffer[this.bufferPos] = Byte.MIN_VALUE;

                while (true) {
                    this.bufferPos += 1;
                    if (this.bufferPos >= BLOCK_LENGTH) {
                        break;
                    }

                    this.buffer[this.bufferPos] = 0;
                }
            } else {
                this.state[(this.stateSize >> 1) - 1] ^= 2 << 24;
            }

            // The last block always gets finalRounds, and the first 16 output bytes come straight
            // from state words 0 to 3.
            this.processBlock(this.buffer, 0, this.finalRounds);
            ByteCodec2.toBytes(this.state, 0, WORD_COUNT, out, outOff);
            // This compares the word count, not the block length. 16 words means the 48-byte
            // variant, which needs two more permute-and-copy steps at offsets 16 and 32; 12 words
            // needs one, at 16.
            if (this.stateSize == BLOCK_LENGTH) {
                BlockEngine.permuteLarge(SharedInstance.instance, this.state, this.updateRounds);
                ByteCodec2.toBytes(this.state, 0, WORD_COUNT, out, outOff + BLOCK_LENGTH);
                BlockEngine.permuteLarge(SharedInstance.instance, this.state, this.updateRounds);
                ByteCodec2.toBytes(this.state, 0, WORD_COUNT, out, outOff + 32);
            } else {
                BlockEngine.permuteSmall(SharedInstance.instance, this.state, this.updateRounds);
                ByteCodec2.toBytes(this.state, 0, WORD_COUNT, out, outOff + BLOCK_LENGTH);
            }

            // Resetting afterwards lets the instance start a new message. A second read with no
            // new input tags the empty message.
            this.flush();
            return this.macSize;
        } else {
            String name = this.algorithmName;
            char[] chars = new char[23];
            chars[9] = (char) (0x952 ^ 0x934);
            chars[2] = (char) (chars[9] ^ 8);
            chars[1] = (char) (chars[2] ^ 7);
            chars[19] = (char) (chars[9] ^ 0xe);
            chars[11] = (char) (chars[2] ^ 0xb);
            chars[15] = (char) (chars[19] ^ 7);
            chars[22] = (char) (chars[1] ^ 0x1d);
            chars[4] = (char) (chars[9] ^ 0x13);
            chars[13] = (char) (chars[2] ^ 0x4e);
            chars[14] = (char) (chars[19] ^ 0x1c);
            chars[20] = (char) (chars[9] ^ 9);
            chars[18] = (char) (chars[11] ^ 0x16);
            chars[3] = (char) (chars[2] ^ 0x1e);
            chars[7] = (char) (chars[4] ^ 0x17);
            chars[5] = (char) (chars[20] ^ 0x1b);
            chars[17] = (char) (chars[20] ^ 0x4f);
            chars[21] = (char) (chars[5] ^ 6);
            chars[8] = (char) (chars[1] ^ 0x1c);
            chars[16] = (char) (chars[1] ^ 6);
            chars[6] = (char) (chars[14] ^ 0x54);
            chars[12] = (char) (chars[9] ^ 0x14);
            chars[10] = (char) (chars[14] ^ 0x12);
            chars[0] = (char) (chars[11] ^ 0x45);
            String message = name + new String(chars).intern();
            throw new OutputLengthException(message);
        }
    }

    @Override
    public String describe() {
        return this.algorithmName;
    }

    /**
     * A full buffer is processed only when another byte arrives, keeping the same
     * held-back-last-block rule as write.
     */
    @Override
    public void writeByte(byte input) {
        if (this.bufferPos == BLOCK_LENGTH) {
            this.processBlock(this.buffer, 0, this.updateRounds);
            this.bufferPos = 0;
        }

        this.buffer[this.bufferPos++] = input;
    }

    /**
     * Zeroes state and buffer and rewinds bufferPos, discarding any pending input; read calls this
     * after every tag.
     */
    @Override
    public void flush() {
        FixedBytes.fill(this.state, 0);
        FixedBytes.fill(this.buffer, (byte) 0);
        this.bufferPos = 0;
    }

    @Override
    public int getCount() {
        return 16;
    }

    /**
     * Tag length in bytes, 32 or 48, equal to what read writes.
     */
    @Override
    public int size() {
        return this.macSize;
    }
}

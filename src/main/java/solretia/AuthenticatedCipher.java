/*
 * Wraps the Keccak sponge from KeccakDigest as an extendable-output engine limited to 128 or 256
 * bits. Every constructor except the copy constructor passes the bit length through
 * validateKeySize inside the super call, so an invalid value fails before any state is set up.
 * Output comes from squeezing. processBytes absorbs the four suffix bits once and then squeezes
 * into the caller's array. processFinal and read squeeze in the same way and flush afterwards.
 * doFinalWithBits goes through doFinalPartial, which first folds up to seven caller bits plus the
 * suffix into the state. size() supplies the default output length for read and doFinalWithBits.
 */
package solretia;

public class AuthenticatedCipher extends KeccakDigest implements CipherEngine {

    /**
     * Defaults to 128 bits; the chain continues through the int constructor, which selects
     * Algorithm.DEFAULT.
     */
    public AuthenticatedCipher() {
        this(128);
    }

    public AuthenticatedCipher(int bitLength) {
        super(validateKeySize(bitLength), Algorithm.DEFAULT);
    }

    /**
     * Returns the value unchanged when it is exactly 128 or 256. For anything else, such as 192, 0
     * or a negative number, it builds a message and throws IllegalArgumentException. The message
     * is one fixed character array, then the rejected number, then a second fixed character array.
     * The method is static so constructors can call it inside their super(...) argument.
     */
    private static int validateKeySize(int bitLength) {
        if (bitLength == 128 || bitLength == 256) {
            return bitLength;
        }
        char[] cs = new char[14];
        cs[9] = (char) (0x97a ^ 0x91d);
        cs[3] = (char) (cs[9] ^ 0x13);
        cs[13] = (char) (cs[3] ^ 0x54);
        cs[11] = (char) (cs[13] ^ 0x48);
        cs[10] = (char) (cs[13] ^ 0x54);
        cs[4] = (char) (cs[3] ^ 0x27);
        cs[2] = (char) (cs[13] ^ 0x49);
        cs[0] = (char) (cs[2] ^ 0x4e);
        cs[1] = (char) (cs[2] ^ 0xb);
        cs[5] = (char) (cs[0] ^ 0x53);
        cs[6] = (char) (cs[10] ^ 6);
        cs[12] = (char) (cs[13] ^ 7);
        cs[7] = (char) (cs[10] ^ 0x11);
        cs[8] = (char) (cs[12] ^ 0x49);
        StringBuilder builder = new StringBuilder(new String(cs).intern()).append(bitLength);
        char[] cs1 = new char[24];
        cs1[17] = (char) (0x2e32 ^ 0x2e40);
        cs1[6] = (char) (cs1[17] ^ 7);
        cs1[10] = (char) (cs1[17] ^ 0);
        cs1[1] = (char) (cs1[10] ^ 0x1c);
        cs1[21] = (char) (cs1[10] ^ 0x33);
        cs1[4] = (char) (cs1[10] ^ 0x52);
        cs1[11] = (char) (cs1[10] ^ 6);
        cs1[15] = (char) (cs1[6] ^ 0x13);
        cs1[20] = (char) (cs1[17] ^ 0x3a);
        cs1[7] = (char) (cs1[21] ^ 0x31);
        cs1[8] = (char) (cs1[1] ^ 0x1e);
        cs1[9] = (char) (cs1[6] ^ 0x1a);
        cs1[22] = (char) (cs1[4] ^ 0x6b);
        cs1[12] = (char) (cs1[15] ^ 3);
        cs1[3] = (char) (cs1[10] ^ 6);
        cs1[5] = (char) (cs1[6] ^ 6);
        cs1[16] = (char) (cs1[21] ^ 0x2e);
        cs1[2] = (char) (cs1[1] ^ 1);
        cs1[0] = (char) (cs1[2] ^ 0x4f);
        cs1[13] = (char) (cs1[17] ^ 0x16);
        cs1[14] = (char) (cs1[21] ^ 0x61);
        cs1[18] = (char) (cs1[8] ^ 0x50);
        cs1[19] = (char) (cs1[18] ^ 0x73);
        cs1[23] = (char) (cs1[8] ^ 0x35);
        throw new IllegalArgumentException(builder.append(new String(cs1).intern()).toString());
    }

    public AuthenticatedCipher(Algorithm mode) {
        this(128, mode);
    }

    public AuthenticatedCipher(int bitLength, Algorithm mode) {
        super(validateKeySize(bitLength), mode);
    }

    /**
     * Copies another instance through the KeccakDigest copy constructor; validateKeySize is not
     * called on this path.
     */
    public AuthenticatedCipher(AuthenticatedCipher c) {
        super(c);
    }

    @Override
    public int doFinalWithBits(byte[] out, int outOff, byte partialByte, int partialBits) {
        // Finishes with the trailing bits and writes size() bytes of output.
        return doFinalPartial(out, outOff, size(), partialByte, partialBits);
    }

    @Override
    public int processBytes(byte[] input, int inOff, int len) {
        // Before squeezing starts, the four-bit value 15 (the SHAKE domain bits) is absorbed.
        if (!this.squeezing) {
            absorbBits(15, 4);
        }
        // The cast to long keeps len * 8 from overflowing int, which would happen for len of
        // 268,435,456 or more.
        squeezeBits(input, inOff, ((long) len) * 8);
        return len;
    }

    @Override
    public int read(byte[] out, int outOff) {
        // Writes size() bytes from outOff and then flushes, so out needs room for outOff + size()
        // bytes.
        return processFinal(out, outOff, size());
    }

    @Override
    public int processFinal(byte[] out, int outOff, int outputBlockSize) {
        // processBytes returns its length argument, so this returns outputBlockSize. flush runs
        // only after that call.
        int blockCnt = processBytes(out, outOff, outputBlockSize);
        flush();
        return blockCnt;
    }

    /**
     * Hands this engine, together with its capacity and purpose fields, to ItemFactory2.create.
     */
    public Descriptor5 toParameters() {
        return ItemFactory2.create(this, capacity, purpose);
    }

    protected int doFinalPartial(byte[] out, int outOff, int outputBlockSize, byte partialByte, int partialBits) {
        // At most seven bits can be pending before a byte boundary, so counts outside 0 to 7 throw
        // IllegalArgumentException with a fixed message.
        if (partialBits < 0 || partialBits > 7) {
            char[] chars = new char[40];
            chars[24] = (char) (0x1e84 ^ 0x1ea4);
            chars[9] = (char) (chars[24] ^ 0x49);
            chars[36] = (char) (chars[9] ^ 0x59);
            chars[6] = (char) (chars[9] ^ 8);
            chars[39] = (char) (chars[36] ^ 0x6d);
            chars[38] = (char) (chars[36] ^ 7);
            chars[32] = (char) (chars[36] ^ 0x57);
            chars[0] = (char) (chars[6] ^ 0x46);
            chars[1] = (char) (chars[39] ^ 0x2d);
            chars[35] = (char) (chars[0] ^ 0x7c);
            chars[16] = (char) (chars[39] ^ 0x2e);
            chars[22] = (char) (chars[39] ^ 0x34);
            chars[21] = (char) (chars[9] ^ 0x49);
            chars[8] = (char) (chars[36] ^ 0x72);
            chars[30] = (char) (chars[38] ^ 0x56);
            chars[4] = (char) (chars[35] ^ 0x2f);
            chars[31] = (char) (chars[39] ^ 0x33);
            chars[37] = (char) (chars[9] ^ 0x45);
            chars[3] = (char) (chars[37] ^ 0x5e);
            chars[28] = (char) (chars[21] ^ 0);
            chars[11] = (char) (chars[22] ^ 0x1a);
            chars[27] = (char) (chars[36] ^ 0x55);
            chars[13] = (char) (chars[32] ^ 0x47);
            chars[7] = (char) (chars[38] ^ 0x5b);
            chars[2] = (char) (chars[6] ^ 0);
            chars[33] = (char) (chars[35] ^ 0x3e);
            chars[10] = (char) (chars[21] ^ 0x54);
            chars[15] = (char) (chars[38] ^ 0x42);
            chars[23] = (char) (chars[21] ^ 0x4e);
            chars[26] = (char) (chars[27] ^ 0xd);
            chars[5] = (char) (chars[13] ^ 0x49);
            chars[20] = (char) (chars[6] ^ 4);
            chars[25] = (char) (chars[9] ^ 0x1d);
            chars[17] = (char) (chars[0] ^ 0x53);
            chars[18] = (char) (chars[3] ^ 0x52);
            chars[14] = (char) (chars[7] ^ 1);
            chars[12] = (char) (chars[0] ^ 0);
            chars[19] = (char) (chars[13] ^ 0x42);
            chars[29] = (char) (chars[17] ^ 6);
            chars[34] = (char) (chars[38] ^ 0x17);
            throw new IllegalArgumentException(new String(chars).intern());
        }
        // keep the low partial bits and append the four suffix bits 1111 after them
        int b2 = (partialByte & ((1 << partialBits) - 1)) | (15 << partialBits);
        // Example: with partialBits 6 and partialByte 0x2A, b2 is 0x2A | 0x3C0 = 0x3EA and t2 is
        // 10. Byte 0xEA is written, then 2 bits of value 3. With partialBits 0, only absorbBits(15,
        // 4) runs.
        int t2 = partialBits + 4;
        if (t2 >= 8) {
            // A completed low byte goes in through writeByte, and the leftover high bits are
            // shifted down so absorbBits sees them starting at bit 0.
            writeByte((byte) b2);
            t2 -= 8;
            b2 >>>= 8;
        }
        if (t2 > 0) {
            absorbBits(b2, t2);
        }
        // The requested length is in bytes and is converted to a bit count as a long, as in
        // processBytes.
        squeezeBits(out, outOff, ((long) outputBlockSize) * 8);
        flush();
        return outputBlockSize;
    }

    @Override
    public int size() {
        // Returns the bit length (the capacity) divided by 4: 32 for 128 and 64 for 256. Callers treat this as a byte
        // count.
        return this.capacity / 4;
    }

    @Override
    public String describe() {
        // The returned text is five fixed characters followed by the capacity value.
        char[] cs = new char[5];
        cs[0] = (char) (0x7571 ^ 0x7522);
        cs[1] = (char) (cs[0] ^ 0x1b);
        cs[2] = (char) (cs[1] ^ 9);
        cs[4] = (char) (cs[0] ^ 0x16);
        cs[3] = (char) (cs[2] ^ 0xa);
        return new StringBuilder(new String(cs).intern()).append(this.capacity).toString();
    }
}

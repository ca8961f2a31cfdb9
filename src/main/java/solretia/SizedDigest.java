/*
 * Computes a hash digest whose output length is chosen in bits at construction, built on
 * BaseHashState's chaining words h1 to h8 and its update and finish routines. The constructor
 * validates the size, derives size-specific starting words by running the hash over a fixed byte
 * sequence plus the size in decimal digits, and keeps them in the saved fields. reset copies them
 * back, and both the constructor and doFinal call reset, so each new digest starts from them.
 * doFinal writes only the first byteLength bytes of the chaining words, big-endian, and state can
 * be copied between equal-size instances or serialized and rebuilt.
 */
package solretia;

public class SizedDigest extends BaseHashState {
    /**
     * Output size in bytes, bits divided by 8; also the number of bytes doFinal writes.
     */
    private int byteLength;
    /**
     * savedH1 to savedH8 hold the starting chaining words computed by initState; reset restores
     * them and copyFrom carries them over.
     */
    private long savedH1;
    private long savedH2;
    private long savedH3;
    private long savedH4;
    private long savedH5;
    private long savedH6;
    private long savedH7;
    private long savedH8;

    public SizedDigest(int bits) {
        this(bits, Algorithm.DEFAULT);
    }

    public SizedDigest(int bits, Algorithm algorithm) {
        super(algorithm);
        // Sizes of 512 bits or more are rejected first, then sizes not a multiple of 8, then
        // exactly 384; any other size reaches the final branch, for example 256 gives byteLength
        // 32.
        if (bits >= 512) {
            char[] buf = new char[26];
            buf[11] = (char) (0x4e7b ^ 0x4e1a);
            buf[0] = (char) (buf[11] ^ 3);
            buf[16] = (char) (buf[0] ^ 0x42);
            buf[12] = (char) (buf[11] ^ 0xf);
            buf[14] = (char) (buf[12] ^ 1);
            buf[1] = (char) (buf[12] ^ 7);
            buf[20] = (char) (buf[12] ^ 0x50);
            buf[8] = (char) (buf[1] ^ 1);
            buf[24] = (char) (buf[11] ^ 0x50);
            buf[2] = (char) (buf[8] ^ 0x1c);
            buf[13] = (char) (buf[16] ^ 0x4e);
            buf[23] = (char) (buf[12] ^ 0x5b);
            buf[6] = (char) (buf[2] ^ 0x13);
            buf[25] = (char) (buf[2] ^ 0x46);
            buf[3] = (char) (buf[20] ^ 0x72);
            buf[22] = (char) (buf[0] ^ 0x42);
            buf[17] = (char) (buf[14] ^ 0xd);
            buf[5] = (char) (buf[24] ^ 0x5f);
            buf[15] = (char) (buf[20] ^ 0x4a);
            buf[19] = (char) (buf[25] ^ 0x12);
            buf[10] = (char) (buf[3] ^ 0x2f);
            buf[21] = (char) (buf[12] ^ 0x53);
            buf[4] = (char) (buf[17] ^ 7);
            buf[7] = (char) (buf[22] ^ 0x54);
            buf[18] = (char) (buf[2] ^ 0x11);
            buf[9] = (char) (buf[15] ^ 0x54);
            throw new IllegalArgumentException(new String(buf).intern());
        } else if (bits % 8 != 0) {
            char[] buf = new char[37];
            buf[10] = (char) (0xffff8f44 ^ 0xffff8f2a);
            buf[0] = (char) (buf[10] ^ 0xc);
            buf[9] = (char) (buf[10] ^ 0x4e);
            buf[16] = (char) (buf[10] ^ 0x1a);
            buf[24] = (char) (buf[0] ^ 0xf);
            buf[34] = (char) (buf[9] ^ 0x46);
            buf[7] = (char) (buf[10] ^ 0x1a);
            buf[8] = (char) (buf[10] ^ 6);
            buf[30] = (char) (buf[16] ^ 0x18);
            buf[15] = (char) (buf[7] ^ 0x54);
            buf[1] = (char) (buf[34] ^ 0xf);
            buf[12] = (char) (buf[1] ^ 0xc);
            buf[5] = (char) (buf[24] ^ 3);
            buf[21] = (char) (buf[9] ^ 0);
            buf[2] = (char) (buf[15] ^ 0x54);
            buf[26] = (char) (buf[15] ^ 0x4c);
            buf[32] = (char) (buf[10] ^ 0x4e);
            buf[13] = (char) (buf[26] ^ 8);
            buf[33] = (char) (buf[12] ^ 0xa);
            buf[36] = (char) (buf[2] ^ 0x4c);
            buf[29] = (char) (buf[34] ^ 0x16);
            buf[17] = (char) (buf[36] ^ 0x57);
            buf[22] = (char) (buf[34] ^ 7);
            buf[11] = (char) (buf[22] ^ 4);
            buf[23] = (char) (buf[0] ^ 0x42);
            buf[6] = (char) (buf[0] ^ 5);
            buf[28] = (char) (buf[34] ^ 0xf);
            buf[4] = (char) (buf[9] ^ 0x45);
            buf[31] = (char) (buf[32] ^ 0x45);
            buf[35] = (char) (buf[16] ^ 0x54);
            buf[19] = (char) (buf[12] ^ 7);
            buf[20] = (char) (buf[13] ^ 1);
            buf[25] = (char) (buf[29] ^ 5);
            buf[18] = (char) (buf[31] ^ 0x45);
            buf[3] = (char) (buf[35] ^ 0x6c);
            buf[27] = (char) (buf[12] ^ 0x11);
            buf[14] = (char) (buf[11] ^ 0x16);
            throw new IllegalArgumentException(new String(buf).intern());
        } else if (bits == 384) {
            char[] buf = new char[42];
            buf[11] = (char) (0x6eab ^ 0x6eca);
            buf[5] = (char) (buf[11] ^ 0xf);
            buf[2] = (char) (buf[11] ^ 0x15);
            buf[33] = (char) (buf[2] ^ 0x40);
            buf[25] = (char) (buf[5] ^ 0x1d);
            buf[16] = (char) (buf[25] ^ 0x53);
            buf[7] = (char) (buf[2] ^ 0);
            buf[40] = (char) (buf[7] ^ 0x15);
            buf[22] = (char) (buf[7] ^ 0x40);
            buf[20] = (char) (buf[22] ^ 7);
            buf[18] = (char) (buf[33] ^ 0x51);
            buf[24] = (char) (buf[16] ^ 0x55);
            buf[36] = (char) (buf[2] ^ 0x1a);
            buf[34] = (char) (buf[40] ^ 0x41);
            buf[17] = (char) (buf[5] ^ 0xc);
            buf[38] = (char) (buf[20] ^ 0x47);
            buf[39] = (char) (buf[2] ^ 0x11);
            buf[27] = (char) (buf[34] ^ 0);
            buf[12] = (char) (buf[11] ^ 0xf);
            buf[32] = (char) (buf[39] ^ 0x5d);
            buf[37] = (char) (buf[16] ^ 0x53);
            buf[15] = (char) (buf[25] ^ 7);
            buf[41] = (char) (buf[39] ^ 1);
            buf[23] = (char) (buf[15] ^ 0x54);
            buf[29] = (char) (buf[36] ^ 0x26);
            buf[26] = (char) (buf[12] ^ 0xb);
            buf[13] = (char) (buf[32] ^ 0x56);
            buf[3] = (char) (buf[7] ^ 0x38);
            buf[1] = (char) (buf[27] ^ 0x49);
            buf[4] = (char) (buf[26] ^ 0);
            buf[10] = (char) (buf[16] ^ 0x43);
            buf[6] = (char) (buf[36] ^ 9);
            buf[14] = (char) (buf[22] ^ 0x5b);
            buf[31] = (char) (buf[29] ^ 0x7b);
            buf[30] = (char) (buf[23] ^ 0x61);
            buf[21] = (char) (buf[15] ^ 0x4c);
            buf[8] = (char) (buf[20] ^ 0x5b);
            buf[0] = (char) (buf[36] ^ 0xc);
            buf[28] = (char) (buf[21] ^ 0x6b);
            buf[9] = (char) (buf[4] ^ 0x45);
            buf[19] = (char) (buf[14] ^ 0x4f);
            buf[35] = (char) (buf[1] ^ 0);
            throw new IllegalArgumentException(new String(buf).intern());
        } else {
            // initState runs update and finish on this object, so reset must follow to run the
            // base reset and restore the saved words before any caller data is hashed.
            this.byteLength = bits / 8;
            CipherRegistry.checkConstraints(this.getServiceProperties());
            this.initState(this.byteLength * 8);
            this.reset();
        }
    }

    public SizedDigest(SizedDigest other) {
        // byteLength is set before copyFrom so its size check passes; copyFrom then takes the
        // other digest's running state and saved starting words.
        super(other);
        this.byteLength = other.byteLength;
        CipherRegistry.checkConstraints(this.getServiceProperties());
        this.copyFrom((Copyable)other);
    }

    @Override
    public String getAlgorithmName() {
        // The name is a fixed prefix followed by the size in bits, for example 256 for a 32-byte
        // digest.
        char[] buf = new char[8];
        buf[7] = (char) (0x122e ^ 0x1201);
        buf[6] = (char) (buf[7] ^ 0x1d);
        buf[2] = (char) (buf[6] ^ 0x73);
        buf[3] = (char) (buf[7] ^ 2);
        buf[5] = (char) (buf[3] ^ 0x1c);
        buf[1] = (char) (buf[5] ^ 0x79);
        buf[4] = (char) (buf[7] ^ 0x1a);
        buf[0] = (char) (buf[6] ^ 0x61);
        return (new StringBuilder(new String(buf).intern())).append(Integer.toString(this.byteLength * 8)).toString();
    }

    // The initial hash values are derived by hashing the base name and the output size in bits.
    private void initState(int bits) {
        // Fixed starting words are loaded, a fixed eight-byte sequence is hashed, and then the
        // size in bits as ASCII decimal digits, each digit plus 48.
        this.h1 = -3482333909917012819L;
        this.h2 = 2216346199247487646L;
        this.h3 = -7364697282686394994L;
        this.h4 = 65953792586715988L;
        this.h5 = -816286391624063116L;
        this.h6 = 4512832404995164602L;
        this.h7 = -5033199132376557362L;
        this.h8 = -124578254951840548L;
        this.update((byte)83);
        this.update((byte)72);
        this.update((byte)65);
        this.update((byte)45);
        this.update((byte)53);
        this.update((byte)49);
        this.update((byte)50);
        this.update((byte)47);
        // For 256 bits, 256/100 = 2 is written as byte 50 and bits becomes 56, then 5 is written
        // as 53 and bits becomes 6, and the final update writes 54; a two-digit size such as 64
        // takes only the tens branch, giving 54 then 52.
        if (bits > 100) {
            this.update((byte)(bits / 100 + 48));
            bits %= 100;
            this.update((byte)(bits / 10 + 48));
            bits %= 10;
        } else if (bits > 10) {
            this.update((byte)(bits / 10 + 48));
            bits %= 10;
        }

        this.update((byte)(bits + 48));
        // finish completes the hash, and the resulting chaining words become the saved starting
        // words for every later digest of this size.
        this.finish();
        this.savedH1 = this.h1;
        this.savedH2 = this.h2;
        this.savedH3 = this.h3;
        this.savedH4 = this.h4;
        this.savedH5 = this.h5;
        this.savedH6 = this.h6;
        this.savedH7 = this.h7;
        this.savedH8 = this.h8;
    }

    private static void writeInt(int value, byte[] dst, int dstIndex, int maxBytes) {
        // Writes the top min(4, maxBytes) bytes of value, most significant first; for value
        // 0x11223344 and maxBytes 2 it writes 0x11 then 0x22, and maxBytes of 0 or less writes
        // nothing.
        int i = Math.min(4, maxBytes);

        while(--i >= 0) {
            dst[dstIndex + i] = (byte)(value >>> (3 - i) * 8);
        }

    }

    private static void writeLong(long value, byte[] dst, int dstIndex, int maxBytes) {
        // The high half is written first and the low half only when more than four bytes are
        // wanted, so a partial long keeps its leading bytes.
        if (maxBytes > 0) {
            writeInt((int)(value >>> 32), dst, dstIndex, maxBytes);
            if (maxBytes > 4) {
                writeInt((int)(value & 4294967295L), dst, dstIndex + 4, maxBytes - 4);
            }
        }

    }

    private static int readLength(byte[] data) {
        // Reads the size in bits from the four bytes just before the last byte, where
        // getEncodedState puts it.
        return Pack.readInt(data, data.length - 5);
    }

    public SizedDigest(byte[] data) {
        // The last byte indexes Algorithm.values(), so it must be an ordinal written by
        // getEncodedState; restoreState then overwrites the freshly initialized state with the
        // encoded one.
        this(readLength(data), Algorithm.values()[data[data.length - 1]]);
        CipherRegistry.checkConstraints(this.getServiceProperties());
        this.restoreState(data);
    }

    @Override
    public void copyFrom(Copyable d) {
        SizedDigest that = (SizedDigest)d;
        // Only digests of the same byteLength can exchange state, because their saved starting
        // words and output lengths differ; a mismatch throws SizeMismatchException.
        if (this.byteLength == that.byteLength) {
            super.copyIn(that);
            this.savedH1 = that.savedH1;
            this.savedH2 = that.savedH2;
            this.savedH3 = that.savedH3;
            this.savedH4 = that.savedH4;
            this.savedH5 = that.savedH5;
            this.savedH6 = that.savedH6;
            this.savedH7 = that.savedH7;
            this.savedH8 = that.savedH8;
        } else {
            char[] buf = new char[35];
            buf[11] = (char) (0xffffa231 ^ 0xffffa259);
            buf[8] = (char) (buf[11] ^ 6);
            buf[25] = (char) (buf[11] ^ 0xd);
            buf[16] = (char) (buf[11] ^ 0x18);
            buf[7] = (char) (buf[11] ^ 0xd);
            buf[33] = (char) (buf[7] ^ 0);
            buf[30] = (char) (buf[11] ^ 7);
            buf[12] = (char) (buf[8] ^ 0x4e);
            buf[14] = (char) (buf[7] ^ 0xb);
            buf[0] = (char) (buf[33] ^ 1);
            buf[21] = (char) (buf[33] ^ 0x17);
            buf[22] = (char) (buf[16] ^ 0x19);
            buf[10] = (char) (buf[11] ^ 0x1c);
            buf[2] = (char) (buf[11] ^ 0xf);
            buf[5] = (char) (buf[10] ^ 0);
            buf[15] = (char) (buf[22] ^ 8);
            buf[17] = (char) (buf[16] ^ 0);
            buf[26] = (char) (buf[8] ^ 0x4e);
            buf[6] = (char) (buf[30] ^ 0x23);
            buf[27] = (char) (buf[30] ^ 6);
            buf[23] = (char) (buf[30] ^ 0xe);
            buf[3] = (char) (buf[23] ^ 4);
            buf[28] = (char) (buf[7] ^ 0xb);
            buf[18] = (char) (buf[6] ^ 0x3e);
            buf[24] = (char) (buf[11] ^ 0x1c);
            buf[13] = (char) (buf[6] ^ 0x25);
            buf[1] = (char) (buf[27] ^ 0);
            buf[19] = (char) (buf[22] ^ 6);
            buf[4] = (char) (buf[7] ^ 0x16);
            buf[29] = (char) (buf[1] ^ 0x49);
            buf[31] = (char) (buf[15] ^ 0x15);
            buf[20] = (char) (buf[11] ^ 0x18);
            buf[9] = (char) (buf[31] ^ 0x13);
            buf[34] = (char) (buf[0] ^ 0x16);
            buf[32] = (char) (buf[6] ^ 0x24);
            String message = (new String(buf)).intern();
            throw new SizeMismatchException(message);
        }
    }

    @Override
    public int doFinal(byte[] dst, int dstOffset) {
        // For a 28-byte digest, h1 to h3 are written in full for 24 bytes, h4 gives only its high
        // four bytes, and h5 to h8 get zero or negative limits and write nothing.
        int digestLength = byteLength;
        this.finish();
        writeLong(h1, dst, dstOffset, digestLength);
        writeLong(h2, dst, dstOffset + 8, digestLength - 8);
        writeLong(h3, dst, dstOffset + 16, digestLength - 16);
        writeLong(h4, dst, dstOffset + 24, digestLength - 24);
        writeLong(h5, dst, dstOffset + 32, digestLength - 32);
        writeLong(h6, dst, dstOffset + 40, digestLength - 40);
        writeLong(h7, dst, dstOffset + 48, digestLength - 48);
        writeLong(h8, dst, dstOffset + 56, digestLength - 56);
        // Resetting after output lets the same object start a new digest at once; the return value
        // is the number of bytes written.
        this.reset();
        return digestLength;
    }

    @Override
    public void reset() {
        super.reset();
        // After the base reset, the chaining words return to the size-specific starting values.
        this.h1 = this.savedH1;
        this.h2 = this.savedH2;
        this.h3 = this.savedH3;
        this.h4 = this.savedH4;
        this.h5 = this.savedH5;
        this.h6 = this.savedH6;
        this.h7 = this.savedH7;
        this.h8 = this.savedH8;
    }

    // Layout: base state, then the bit length as four bytes, then the algorithm ordinal.
    @Override
    public byte[] getEncodedState() {
        // Five extra bytes after the base state's encoded size hold the bit length and the
        // algorithm ordinal, which readLength and the byte-array constructor read back.
        byte[] enc = new byte[getEncodedStateSize() + 4 + 1];
        this.populateState(enc);
        Pack.writeInt(byteLength * 8, enc, enc.length - 5);
        // The ordinal is stored as one byte, so restoring depends on Algorithm keeping the same
        // constant order.
        enc[enc.length - 1] = (byte)algorithm.ordinal();
        return enc;
    }

    @Override
    public int getDigestSize() {
        return byteLength;
    }

    @Override
    public Copyable copy() {
        // Goes through the copy constructor, so the new digest has the same size, running state
        // and saved starting words.
        return new SizedDigest(this);
    }

    @Override
    public Descriptor5 getServiceProperties() {
        // Passes this digest, its size in bits and its algorithm to ItemFactory2.create; the
        // constructors check the result with CipherRegistry.checkConstraints.
        return ItemFactory2.create(this, getDigestSize() * 8, algorithm);
    }
}

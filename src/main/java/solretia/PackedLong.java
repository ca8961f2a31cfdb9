package solretia;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * Holds a 64-bit value that is read from and written to 8 little-endian bytes.
 */
public final class PackedLong implements Serializable {
    /**
     * Byte index and shift names are used as plain numbers below, so a name never changes the byte
     * order; index 7 is always the most significant byte.
     */
    private static final int SHIFT_BYTE_6 = 6;

    private static final int SHIFT_32 = 32;
    private static final int SHIFT_40 = 40;
    private static final int SHIFT_4 = 4;

    private static final int SHIFT_8 = 8;
    private static final int MASK_7 = 7;

    private static final int SHIFT_48 = 48;

    private static final int BIT_63 = 63;

    private static final int COUNT_2 = 2;
    private static final int MASK_FF0000 = 0xff0000;
    private static final int SHIFT_24 = 24;
    private static final int SHIFT_56 = 56;
    private static final long MASK_FF_BIT40 = ((long) 0xff) << SHIFT_40;
    private static final long ONE = 1L;
    private static final long MASK_7F_BIT56 = ((long) 0x7f) << SHIFT_56;
    private static final byte SIGN_BYTE = (byte) 0x80;
    private static final int SHIFT_16 = 16;
    private static final int MASK_FF00 = 0xff00;
    private static final long MASK_FF_BIT48 = ((long) 0xff) << SHIFT_48;
    private static final long MASK_FF_BIT24 = ((long) 0xff) << SHIFT_24;
    private static final int UNIT = 1;
    private static final long MASK_FF_BIT32 = ((long) 0xff) << SHIFT_32;
    private static final int COUNT_3 = 3;
    private static final int COUNT_5 = 5;

    /** ZERO value singleton. */
    public static final PackedLong ZERO = new PackedLong(0);

    /** backing storage of the packed long value. */
    private final BigInteger value;


    /**
     * Construct a PackedLong object from a long value.
     * @param value a long value.
     */
    public PackedLong(long value) {
        // BigInteger.valueOf keeps the sign, so a negative long is stored as a negative
        // BigInteger.
        this(BigInteger.valueOf(value));
    }



    /**
     * Construct a PackedLong object from a BigInteger value.
     * @param value a BigInteger value.
     */
    public PackedLong(BigInteger value) {
        // There is no null check; a null value makes toBytes, equals and hashCode throw
        // NullPointerException.
        this.value = value;
    }

    /**
     * Construct a PackedLong object from an 8-byte little-endian byte array.
     * @param bytes the value as 8 bytes little-endian in an 8-byte array.
     */
    public PackedLong(byte[] bytes) {
        this(bytes, 0);
    }

    /**
     * Reads offset through offset + 7; a shorter array throws ArrayIndexOutOfBoundsException. The
     * stored value is never negative.
     */
    public PackedLong(final byte[] bytes, int offset) {
        value = readBigInteger(bytes, offset);
    }


    /**
     * Always returns a new 8-byte array.
     */
    public byte[] toBytes() {
        return toBytes(value);
    }


    /**
     * Return the value as a long.
     * @return the value as a long.
     */
    public long longValue2() {
        // longValue keeps only the low 64 bits, so a stored value of 2^63 comes back as
        // Long.MIN_VALUE.
        return value.longValue();
    }

    /**
     * Return the BigInteger value.
     * @return the BigInteger value
     */
    public BigInteger getValue() {
        return value;
    }

    /**
     * Return a Java little-endian byte array representing the value.
     *
     * @param value the value as a long.
     * @return the value as 8 bytes little-endian in an 8-byte array.
     */
    public static byte[] toBytes(long value) {
        return toBytes(BigInteger.valueOf(value));
    }


    /**
     * Only the low 64 bits are written and any higher bits are dropped. Example: 0x0102 gives
     * {0x02, 0x01, 0, 0, 0, 0, 0, 0}, and -1 gives eight 0xFF bytes.
     */
    public static byte[] toBytes(BigInteger value) {
        byte[] bytes = new byte[Long.BYTES];
        final long val = value.longValue();  // lower bits
        bytes[0] = (byte) (                                           val & 0x00ff);
        bytes[UNIT]  = (byte) ((val & MASK_FF00) >> SHIFT_8);
        bytes[COUNT_2]  = (byte) ((val & MASK_FF0000) >> SHIFT_16);
        bytes[COUNT_3]  = (byte) ((val & MASK_FF_BIT24) >> SHIFT_24);
        bytes[4]  = (byte) ((val & MASK_FF_BIT32) >> SHIFT_32);
        bytes[COUNT_5]  = (byte) ((val & MASK_FF_BIT40) >> SHIFT_40);
        bytes[SHIFT_BYTE_6]  = (byte) ((val & MASK_FF_BIT48) >> SHIFT_48);

        // lower 7 bits of sign byte
        bytes[MASK_7]  = (byte) ((val & MASK_7F_BIT56) >> SHIFT_56);

        // get sign in MSB if set
        if (value.testBit(BIT_63)) {
            // The int constant is narrowed back to a byte, so only 0x80 is ORed in. For a negative
            // BigInteger, testBit uses two's complement and is true.
            bytes[MASK_7] |= 0xFFFFFF80;
        }

        return bytes;
    }


    /**
     * Parse a Java little-endian byte array into a long.
     * @param bytes the value as 8 bytes little-endian.
     * @param offset the index of the first byte.
     * @return the value as a long.
     */
    public static long readLong(final byte[] bytes, int offset) {
        // longValue turns the unsigned result back into a signed long; eight 0xFF bytes give -1.
        return readBigInteger(bytes, offset).longValue();
    }

    /**
     * The result is unsigned, from 0 to 2^64 - 1. Each mask strips the sign extension that the
     * (long) byte cast adds. The top byte is masked with 0x7f so valueOf gets a non-negative long.
     */
    public static BigInteger readBigInteger(final byte[] bytes, int offset) {
        // assemble the lower 63 bits from the little-endian bytes
        BigInteger value = BigInteger.valueOf(
                ((((long) bytes[offset + MASK_7]) << SHIFT_56)   & MASK_7F_BIT56) |
                ((((long) bytes[offset + SHIFT_BYTE_6])  << SHIFT_48) & MASK_FF_BIT48) |
                ((((long) bytes[offset + COUNT_5])  << SHIFT_40) & MASK_FF_BIT40) |
                ((((long) bytes[offset + 4])  << SHIFT_32) & MASK_FF_BIT32) |
                ((((long) bytes[offset + COUNT_3])  << SHIFT_24) & MASK_FF_BIT24) |
                ((((long) bytes[offset + COUNT_2])  << SHIFT_16) & MASK_FF0000) |
                ((((long) bytes[offset + UNIT])  << SHIFT_8)  & MASK_FF00) |
                                (bytes[offset]                     & 0x00FF)
        );

        // set bit 63 when the high bit of the last byte is set
        if ((bytes[offset + MASK_7] & SIGN_BYTE) == SIGN_BYTE) {
            // Adds 2^63 as a positive BigInteger. Eight 0xFF bytes give 2^64 - 1, not -1.
            value = value.setBit(BIT_63);
        }

        return value;
    }

    public static long readLong(final byte[] bytes) {
        return readLong(bytes, 0);
    }
    public static BigInteger readBigInteger(final byte[] bytes) {
        return readBigInteger(bytes, 0);
    }

    /**
     * Compute if two PackedLong objects with equivalent internal values.
     * @param obj the object whose long value is compared to this PackedLong value
     * @return true if the same value.
     */
    @Override
    public boolean equals(Object obj) {
        // Compares the BigIntegers, so PackedLong(-1) and PackedLong of eight 0xFF bytes are not
        // equal, even though both give the same bytes.
        return !(obj instanceof PackedLong) ? false : value.equals(((PackedLong)obj).getValue());
    }

    /**
     * Compute a hash code from the internal BigInteger hashCode() value.
     * @return the BigInteger hashCode() value.
     */
    @Override
    public int hashCode() {
        // Matches equals because both use the stored BigInteger.
        return value.hashCode();
    }



    /**
     * Return an encoded prefix followed by the value.
     * @return the text form of this object.
     */
    @Override
    public String toString() {

        // The 27-character prefix is rebuilt on every call. Each entry reads entries that were set
        // earlier, so the order of assignments matters.
        char[] chars = new char[27];
        chars[16] = (char) (0xffffbb10 ^ 0xffffbb77);
        chars[24] = (char) (chars[16] ^ 2);
        chars[23] = (char) (chars[24] ^ 0x10);
        chars[6] = (char) (chars[16] ^ 0xf);
        chars[17] = (char) (chars[6] ^ 0xd);
        chars[19] = (char) (chars[16] ^ 0x47);
        chars[0] = (char) (chars[16] ^ 0x3d);
        chars[25] = (char) (chars[19] ^ 0x1a);
        chars[15] = (char) (chars[17] ^ 0);
        chars[9] = (char) (chars[25] ^ 0x43);
        chars[20] = (char) (chars[17] ^ 0x13);
        chars[1] = (char) (chars[17] ^ 0xc);
        chars[7] = (char) (chars[16] ^ 0x13);
        chars[12] = (char) (chars[15] ^ 0x2c);
        chars[18] = (char) (chars[7] ^ 6);
        chars[4] = (char) (chars[12] ^ 0x20);
        chars[22] = (char) (chars[9] ^ 0x15);
        chars[2] = (char) (chars[19] ^ 0x50);
        chars[26] = (char) (chars[25] ^ 0x1a);
        chars[13] = (char) (chars[15] ^ 0xb);
        chars[5] = (char) (chars[7] ^ 0x13);
        chars[14] = (char) (chars[12] ^ 0x3d);
        chars[21] = (char) (chars[19] ^ 0x41);
        chars[11] = (char) (chars[25] ^ 0x5f);
        chars[8] = (char) (chars[14] ^ 0x36);
        chars[10] = (char) (chars[5] ^ 0x13);
        chars[3] = (char) (chars[17] ^ 0x20);
        String s = new String(chars).intern();


        // The value is appended in BigInteger's signed decimal form.
        return new StringBuilder(s).append(value).toString();
    }

}

package solretia;

/**
 * Module containing static methods for encoding/decoding primitive types
 * to/from a byte or byte array.
 */
public class ByteCodec2 {

    ByteCodec2() {
    }

    // expects four bytes at array[pos:pos+3]
    static int readInt(byte[] array, int pos) {
        return Pack.readInt(array, pos);
    }

    /**
     * Reverses the 16 bits of {@code value}, then shifts the result right by 4 when
     * {@code bitCount} is 12 and by 3 otherwise.
     */
    static short reverseBits(short value, int bitCount) {
        // Swaps the two bytes, then nibbles, then bit pairs, then single bits. Together these
        // reverse all 16 bits.
        value = (short) (((value & 0xFF00) >> 8) | ((value & 0x00FF) << 8));
        value = (short) (((value & 0xF0F0) >> 4) | ((value & 0x0F0F) << 4));
        value = (short) (((value & 0xCCCC) >> 2) | ((value & 0x3333) << 2));
        value = (short) (((value & 0xAAAA) >> 1) | ((value & 0x5555) << 1));
        // The value is masked to its 16 bits before the shift, so no sign bits fill in. For
        // example, 1 reverses to 0x8000, and then >> 4 gives 0x0800.
        return (bitCount == 12) ? (short) ((value & 0xFFFF) >> 4) : (short) ((value & 0xFFFF) >> 3);
    }

    static short readShortMasked(byte[] array, int pos, int mask) {
        // The mask is applied after reading. For example, 0x0FFF keeps the low 12 bits.
        return (short) (Pack.readShort(array, pos) & mask);
    }

    /**
     * Encodes {@code value} as a length-8 byte array that is in little-endian order
     * And writes it to {@code array}.
     *
     * @throws IndexOutOfBoundsException if {@code offset} doesn't leave room for eight
     *                                   bytes
     */
    static void writeLongLE(byte[] array, int offset, long value) {
        // Lowest byte first. For example, 0x0102030405060708 is stored as 08 07 06 05 04 03 02 01.
        array[offset + 0] = (byte) ((value >> (0 * Byte.SIZE)) & 0xFF);
        array[offset + 1] = (byte) ((value >> (1 * Byte.SIZE)) & 0xFF);
        array[offset + 2] = (byte) ((value >> (2 * Byte.SIZE)) & 0xFF);
        array[offset + 3] = (byte) ((value >> (3 * Byte.SIZE)) & 0xFF);
        array[offset + 4] = (byte) ((value >> (4 * Byte.SIZE)) & 0xFF);
        array[offset + 5] = (byte) ((value >> (5 * Byte.SIZE)) & 0xFF);
        array[offset + 6] = (byte) ((value >> (6 * Byte.SIZE)) & 0xFF);
        array[offset + 7] = (byte) ((value >> (7 * Byte.SIZE)) & 0xFF);
    }

    /**
     * Encodes {@code value} as  a length-2 byte array that is in little-endian order
     * And writes it to {@code array}.
     *
     * @throws IndexOutOfBoundsException if {@code offset} doesn't leave room for two
     *                                   bytes
     */
    static void writeShortLE(byte[] array, int offset, short value) {
        array[offset + 0] = (byte) (value & 0xFF);
        // The cast keeps bits 8 to 15 whatever the sign. For example, 0x1234 is stored as 34 12.
        array[offset + 1] = (byte) (value >> Byte.SIZE);
    }

    // expects eight bytes at array[pos:pos+7]
    static long readLong(byte[] array, int pos) {
        return Pack.readLong(array, pos);
    }

}

/*
 * Reads and writes 32-bit and 64-bit integers as little-endian byte sequences, lowest byte first,
 * and reads runs of consecutive ints. Each read masks every byte to its unsigned value before
 * shifting it into place.
 */
package solretia;

public class LittleEndianCodec {

    LittleEndianCodec() {
    }

    /**
     * Convert the provided value to an unsigned int.
     *
     * @param b The input value.
     * @return the unsigned int value.
     */
    private int toUnsignedInt(byte b) {
        // Masking stops a negative byte from sign-extending: byte 0xF0 is -16, and -16 & 0xFF
        // gives 240.
        return b & 0xFF;
    }

    /**
     * Convert the provided value to an unsigned long.
     *
     * @param b The input value.
     * @return The unsigned long output.
     */
    private long toUnsignedLong(byte b) {
        // Returns a long so that readLongLE shifts by 32 to 56 in 64-bit arithmetic; an int
        // shifted by 32 would wrap to a shift by 0.
        return b & 0xFF;
    }

    int readIntLE(byte[] buffer, int offset) {
        // Bytes 0x78, 0x56, 0x34, 0x12 starting at offset give 0x12345678. Indices offset through
        // offset + 3 must lie inside buffer, or ArrayIndexOutOfBoundsException is thrown.
        return toUnsignedInt(buffer[offset + 0]) << (Byte.SIZE * 0) | toUnsignedInt(buffer[offset + 1]) << (Byte.SIZE * 1) | toUnsignedInt(buffer[offset + 2]) << (Byte.SIZE * 2) | toUnsignedInt(buffer[offset + 3]) << (Byte.SIZE * 3);
    }

    byte[] intToBytesLE(int value) {
        // Unsigned shifts followed by narrowing keep 8 bits per byte: 0x12345678 becomes 0x78,
        // 0x56, 0x34, 0x12.
        return new byte[]{(byte) (value >>> (Byte.SIZE * 0)), (byte) (value >>> (Byte.SIZE * 1)), (byte) (value >>> (Byte.SIZE * 2)), (byte) (value >>> (Byte.SIZE * 3))};
    }

    byte[] longToBytesLE(long value) {
        return new byte[]{(byte) (value >>> (Byte.SIZE * 0)), (byte) (value >>> (Byte.SIZE * 1)), (byte) (value >>> (Byte.SIZE * 2)), (byte) (value >>> (Byte.SIZE * 3)), (byte) (value >>> (Byte.SIZE * 4)), (byte) (value >>> (Byte.SIZE * 5)), (byte) (value >>> (Byte.SIZE * 6)), (byte) (value >>> (Byte.SIZE * 7))};
    }

    int[] readIntArrayLE(byte[] inBytes, int offset, int length) {
        // length counts ints, not bytes, so 4 * length bytes are read starting at offset; a length
        // of zero returns an empty array.
        int[] out = new int[length];
        for (int i = 0; i < out.length; i++) {
            out[i] = readIntLE(inBytes, offset + i * Integer.BYTES);
        }
        return out;
    }

    long readLongLE(byte[] buffer, int offset) {
        return toUnsignedLong(buffer[offset + 0]) << (Byte.SIZE * 0) | toUnsignedLong(buffer[offset + 1]) << (Byte.SIZE * 1) | toUnsignedLong(buffer[offset + 2]) << (Byte.SIZE * 2) | toUnsignedLong(buffer[offset + 3]) << (Byte.SIZE * 3) | toUnsignedLong(buffer[offset + 4]) << (Byte.SIZE * 4) | toUnsignedLong(buffer[offset + 5]) << (Byte.SIZE * 5) | toUnsignedLong(buffer[offset + 6]) << (Byte.SIZE * 6) | toUnsignedLong(buffer[offset + 7]) << (Byte.SIZE * 7);
    }
}

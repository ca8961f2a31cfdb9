/*
 * Converts between byte arrays and arrays of 4-bit values, two per byte with the high half first.
 * The two static methods are inverses for even-length input, and the class is never instantiated.
 */
package solretia;

public final class NibbleCodec {
    public static int[] toNibbles(final byte[] bytes) {
        final int[] nibbles = new int[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            final int index = i * 2;
            final byte value = bytes[i];
            // The mask runs before the unsigned shift because the byte is sign-extended when
            // widened to int. Masking keeps only bits 4 to 7, so the result is always 0 to 15:
            // byte 0xA7 (-89) becomes 10 here and 7 below.
            nibbles[index] = (value & 0xf0) >>> 4;
            nibbles[index + 1] = value & 0xf;
        }
        return nibbles;
    }
    
    public static byte[] toBytes(final int[] nibbles) {
        // Each byte needs exactly two values, so only even-length input is converted; an odd
        // length falls through to the exception below.
        if (nibbles.length % 2 == 0) {
            final int length = nibbles.length / 2;
            final byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                final int index = i * 2;
                final int high = nibbles[index] << 4;
                // The low value is masked so it cannot disturb the high bits, and the byte cast
                // drops anything above bit 7. Values 10 and 7 give 0xA0 | 0x7 = 0xA7.
                bytes[i] = (byte) (nibbles[index + 1] & 0xf | high);
            }
            return bytes;
        }
        // Builds the exception message for odd-length input from XOR-ed character codes, then
        // interns it before it is thrown.
        final char[] chars = new char[42];
        chars[11] = (char) (0xffff8399 ^ 0xffff83f7);
        chars[19] = (char) (chars[11] ^ 0x4e);
        chars[4] = (char) (chars[11] ^ 3);
        chars[26] = (char) (chars[11] ^ 0xf);
        chars[18] = (char) (chars[4] ^ 0x4a);
        chars[25] = (char) (chars[11] ^ 6);
        chars[41] = (char) (chars[26] ^ 0x4f);
        chars[30] = (char) (chars[19] ^ 0x45);
        chars[13] = (char) (chars[19] ^ 0x42);
        chars[29] = (char) (chars[41] ^ 0xe);
        chars[16] = (char) (chars[29] ^ 0x45);
        chars[2] = (char) (chars[4] ^ 0x1f);
        chars[36] = (char) (chars[11] ^ 0xb);
        chars[39] = (char) (chars[18] ^ 0x53);
        chars[38] = (char) (chars[18] ^ 0x40);
        chars[1] = (char) (chars[36] ^ 4);
        chars[21] = (char) (chars[38] ^ 0x12);
        chars[35] = (char) (chars[29] ^ 0x4c);
        chars[32] = (char) (chars[19] ^ 0x45);
        chars[5] = (char) (chars[13] ^ 7);
        chars[28] = (char) (chars[36] ^ 0);
        chars[40] = (char) (chars[32] ^ 0xd);
        chars[27] = (char) (chars[4] ^ 0x1b);
        chars[37] = (char) (chars[39] ^ 0x1a);
        chars[23] = (char) (chars[30] ^ 0x11);
        chars[6] = (char) (chars[19] ^ 0x54);
        chars[3] = (char) (chars[25] ^ 9);
        chars[33] = (char) (chars[25] ^ 6);
        chars[24] = (char) (chars[27] ^ 0x56);
        chars[15] = (char) (chars[29] ^ 0x4c);
        chars[7] = (char) (chars[30] ^ 0);
        chars[14] = (char) (chars[15] ^ 0xe);
        chars[17] = (char) (chars[1] ^ 0x12);
        chars[22] = (char) (chars[7] ^ 0x16);
        chars[20] = (char) (chars[28] ^ 8);
        chars[8] = (char) (chars[1] ^ 0x13);
        chars[34] = (char) (chars[3] ^ 0x41);
        chars[10] = (char) (chars[4] ^ 0x4a);
        chars[31] = (char) (chars[18] ^ 0x51);
        chars[12] = (char) (chars[14] ^ 0xb);
        chars[0] = (char) (chars[6] ^ 0x24);
        chars[9] = (char) (chars[31] ^ 0x56);
        final String message = new String(chars).intern();
        throw new IllegalArgumentException(message);
    }
    
    /**
     * Private so that only the static methods are used.
     */
    private NibbleCodec() {
    }
}

/*
 * Makes 32-byte keys with fixed bit positions cleared, and checks that a given key has them
 * cleared. generateSeed takes bytes from the parent generator and passes them through clamp. clamp
 * changes bytes 3, 7, 11 and 15 and bytes 4, 8 and 12 in place and leaves the rest, including
 * bytes 16 to 31, as they were. checkClamped tests the same seven bytes against the same masks
 * without changing them. Both public methods throw IllegalArgumentException for any length but 32.
 */
package solretia;

public class ScalarClamp extends SecureRandomKeyGen {
    /**
     * Bytes checked against this mask may use only their low four bits, values 0 to 15.
     */
    private static final byte lowNibbleMask = 15;
    /**
     * As a byte, -4 is 0xFC: every bit except the two lowest.
     */
    private static final byte clearLowTwoBitsMask = -4;

    // Fails when the value has bits set outside the mask
    private static void checkMasked(byte value, byte mask) {
        // value widens to int with its sign before the AND, so the upper bits of a negative byte
        // count too. With mask 15, value 0x1F leaves 0x10 and fails, and 0x0F leaves 0 and passes.
        // With mask -4, ~mask is 3, so only the two low bits are tested.
        if ((value & (~mask)) != 0) {
            char[] chars = new char[45];
            chars[14] = (char) (6942 ^ 6974);
            chars[34] = (char) (chars[14] ^ 76);
            chars[41] = (char) (chars[34] ^ 7);
            chars[5] = (char) (chars[41] ^ 2);
            chars[2] = (char) (chars[14] ^ 86);
            chars[44] = (char) (chars[41] ^ 69);
            chars[17] = (char) (chars[14] ^ 82);
            chars[33] = (char) (chars[34] ^ 3);
            chars[39] = (char) (chars[2] ^ 67);
            chars[30] = (char) (chars[17] ^ 20);
            chars[0] = (char) (chars[5] ^ 32);
            chars[37] = (char) (chars[41] ^ 88);
            chars[42] = (char) (chars[17] ^ 23);
            chars[23] = (char) (chars[14] ^ 82);
            chars[21] = (char) (chars[14] ^ 80);
            chars[18] = (char) (chars[0] ^ 105);
            chars[24] = (char) (chars[2] ^ 2);
            chars[20] = (char) (chars[21] ^ 80);
            chars[32] = (char) (chars[5] ^ 57);
            chars[38] = (char) (chars[33] ^ 95);
            chars[11] = (char) (chars[2] ^ 27);
            chars[31] = (char) (chars[41] ^ 75);
            chars[1] = (char) (chars[21] ^ 30);
            chars[29] = (char) (chars[21] ^ 31);
            chars[7] = (char) (chars[32] ^ 112);
            chars[8] = (char) (chars[1] ^ 8);
            chars[6] = (char) (chars[37] ^ 87);
            chars[15] = (char) (chars[38] ^ 86);
            chars[35] = (char) (chars[8] ^ 31);
            chars[13] = (char) (chars[21] ^ 4);
            chars[4] = (char) (chars[37] ^ 95);
            chars[25] = (char) (chars[21] ^ 25);
            chars[3] = (char) (chars[31] ^ 65);
            chars[40] = (char) (chars[21] ^ 80);
            chars[16] = (char) (chars[23] ^ 29);
            chars[9] = (char) (chars[1] ^ 1);
            chars[19] = (char) (chars[41] ^ 25);
            chars[26] = (char) (chars[35] ^ 22);
            chars[36] = (char) (chars[21] ^ 65);
            chars[10] = (char) (chars[18] ^ 82);
            chars[43] = (char) (chars[36] ^ 72);
            chars[12] = (char) (chars[18] ^ 65);
            chars[27] = (char) (chars[13] ^ 26);
            chars[28] = (char) (chars[11] ^ 77);
            chars[22] = (char) (chars[42] ^ 10);
            throw new IllegalArgumentException(new String(chars).intern());
        }
    }

    // Clears the bits of a 32-byte key that the format requires to be zero
    public static void clamp(byte[] key) {
        // A key of any other length fails before any byte is changed, so a rejected array is left
        // as it was.
        if (key.length != 32) {
            char[] chars = new char[30];
            chars[23] = (char) (0xFFFFA30B ^ 0xFFFFA33D);
            chars[20] = (char) (chars[23] ^ 22);
            chars[5] = (char) (chars[23] ^ 5);
            chars[0] = (char) (chars[23] ^ 102);
            chars[2] = (char) (chars[5] ^ 95);
            chars[27] = (char) (chars[0] ^ 36);
            chars[24] = (char) (chars[23] ^ 22);
            chars[7] = (char) (chars[20] ^ 21);
            chars[21] = (char) (chars[0] ^ 98);
            chars[3] = (char) (chars[21] ^ 75);
            chars[25] = (char) (chars[24] ^ 66);
            chars[17] = (char) (chars[0] ^ 112);
            chars[1] = (char) (chars[21] ^ 93);
            chars[6] = (char) (chars[5] ^ 3);
            chars[28] = (char) (chars[1] ^ 28);
            chars[22] = (char) (chars[2] ^ 89);
            chars[26] = (char) (chars[21] ^ 91);
            chars[8] = (char) (chars[24] ^ 0);
            chars[18] = (char) (chars[20] ^ 66);
            chars[13] = (char) (chars[18] ^ 15);
            chars[16] = (char) (chars[26] ^ 29);
            chars[29] = (char) (chars[16] ^ 90);
            chars[15] = (char) (chars[20] ^ 83);
            chars[14] = (char) (chars[0] ^ 37);
            chars[19] = (char) (chars[8] ^ 69);
            chars[12] = (char) (chars[25] ^ 66);
            chars[9] = (char) (chars[2] ^ 7);
            chars[11] = (char) (chars[22] ^ 76);
            chars[4] = (char) (chars[26] ^ 88);
            chars[10] = (char) (chars[8] ^ 69);
            throw new IllegalArgumentException(new String(chars).intern());
        }
        // Keeps only the low four bits: for example 0xAB becomes 0x0B.
        key[3] = (byte) (key[3] & 15);
        key[7] = (byte) (key[7] & 15);
        key[11] = (byte) (key[11] & 15);
        key[15] = (byte) (key[15] & 15);
        // Clears the two low bits: for example 0xAB becomes 0xA8. The byte cast brings the int
        // result back into byte range.
        key[4] = (byte) (key[4] & clearLowTwoBitsMask);
        key[8] = (byte) (key[8] & clearLowTwoBitsMask);
        key[12] = (byte) (key[12] & clearLowTwoBitsMask);
    }

    /**
     * Reads the key without changing it. A wrong length fails first, and after that the first of
     * the seven bytes holding a bit that clamp would clear throws.
     */
    public static void checkClamped(byte[] key) {
        if (key.length != 32) {
            char[] chars = new char[30];
            chars[2] = (char) (17142 ^ 17050);
            chars[14] = (char) (chars[2] ^ 25);
            chars[0] = (char) (chars[14] ^ 37);
            chars[22] = (char) (chars[2] ^ 89);
            chars[10] = (char) (chars[22] ^ 80);
            chars[27] = (char) (chars[14] ^ 1);
            chars[6] = (char) (chars[0] ^ 96);
            chars[16] = (char) (chars[2] ^ 24);
            chars[7] = (char) (chars[2] ^ 89);
            chars[3] = (char) (chars[0] ^ 41);
            chars[8] = (char) (chars[14] ^ 85);
            chars[29] = (char) (chars[14] ^ 91);
            chars[28] = (char) (chars[8] ^ 83);
            chars[12] = (char) (chars[7] ^ 21);
            chars[21] = (char) (chars[3] ^ 75);
            chars[20] = (char) (chars[16] ^ 84);
            chars[25] = (char) (chars[3] ^ 27);
            chars[24] = (char) (chars[12] ^ 0);
            chars[11] = (char) (chars[3] ^ 0);
            chars[17] = (char) (chars[2] ^ 76);
            chars[15] = (char) (chars[28] ^ 0);
            chars[5] = (char) (chars[8] ^ 19);
            chars[26] = (char) (chars[3] ^ 16);
            chars[13] = (char) (chars[0] ^ 61);
            chars[9] = (char) (chars[13] ^ 6);
            chars[4] = (char) (chars[15] ^ 66);
            chars[18] = (char) (chars[29] ^ 76);
            chars[19] = (char) (chars[5] ^ 86);
            chars[1] = (char) (chars[9] ^ 4);
            chars[23] = (char) (chars[3] ^ 79);
            throw new IllegalArgumentException(new String(chars).intern());
        }
        // Uses the same bytes and masks that clamp writes, so any array that went through clamp
        // passes.
        checkMasked(key[3], lowNibbleMask);
        checkMasked(key[7], lowNibbleMask);
        checkMasked(key[11], lowNibbleMask);
        checkMasked(key[15], lowNibbleMask);
        checkMasked(key[4], clearLowTwoBitsMask);
        checkMasked(key[8], clearLowTwoBitsMask);
        checkMasked(key[12], clearLowTwoBitsMask);
    }

    @Override
    public void init(Context5 context5) {
        // Only the caller's source is kept. The parent is set up with a new Context5 built from
        // that source and 256.
        super.init(new Context5(context5.getSource(), 256));
    }

    @Override
    public byte[] generateSeed() {
        // clamp demands exactly 32 bytes, so if the parent returns another length this method
        // throws instead of returning a seed.
        byte[] seed = super.generateSeed();
        // Clamps the array in place and returns that same array.
        clamp(seed);
        return seed;
    }
}

/*
 * Holds a required key byte array, two optional byte arrays and a flag. Arrays pass through
 * ByteArrays3.copy on the way in and out. of(key) gives an unflagged key with nothing extra,
 * of(key, flagBytes) a flagged one, and the public constructor an unflagged one with both optional
 * arrays. A null key throws IllegalArgumentException with a message built at runtime from a char
 * array.
 */
package solretia;

/**
 * Every array goes through ByteArrays3.copy both when stored and when returned by a getter.
 */
public class KeyContainer implements CodecMarker {
    /**
     * Filled from the constructor's extraBytes argument; null when that argument was null or
     * empty.
     */
    private final byte[] secondaryBytes;
    private final byte[] keyBytes;
    /**
     * Filled from the flagBytes argument, not from extraBytes; an empty array rather than null
     * when absent.
     */
    private final byte[] extraBytes;
    /**
     * True only when the object is created through of(key, flagBytes).
     */
    private final boolean flagged;

    /**
     * Public route; the result is always unflagged.
     */
    public KeyContainer(byte[] keyBytes, byte[] extraBytes, byte[] flagBytes) {
        this(keyBytes, false, extraBytes, flagBytes);
    }

    public static KeyContainer of(byte[] keyBytes) {
        return new KeyContainer(keyBytes, false, null, null);
    }

    /**
     * Flagged, with no secondary bytes.
     */
    public static KeyContainer of(byte[] keyBytes, byte[] flagBytes) {
        return new KeyContainer(keyBytes, true, null, flagBytes);
    }

    private KeyContainer(byte[] keyBytes, boolean flagged, byte[] extraBytes, byte[] flagBytes) {
        if(keyBytes != null) {
            this.keyBytes = ByteArrays3.copy(keyBytes);
            this.flagged = flagged;

            // An empty array counts as absent: new byte[0] leaves secondaryBytes null.
            if(extraBytes == null || extraBytes.length == 0) {
                this.secondaryBytes = null;
            } else {
                this.secondaryBytes = ByteArrays3.copy(extraBytes);
            }

            // Unlike the secondary array, a null here becomes an empty array and an empty input is
            // copied as it is.
            if(flagBytes == null) {
                this.extraBytes = new byte[0];
            } else {
                this.extraBytes = ByteArrays3.copy(flagBytes);
            }
            // The fields are assigned only on this branch, so the return skips the throw below.
            return;
        }
        // The exception message comes from an XOR chain seeded at index 41, with each char derived
        // from one set earlier.
        char[] chars = new char[46];
        chars[41] = (char) (0x3d68 ^ 0x3d48);
        chars[26] = (char) (chars[41] ^ 9);
        chars[15] = (char) (chars[41] ^ 0x4e);
        chars[30] = (char) (chars[41] ^ 0x4f);
        chars[13] = (char) (chars[15] ^ 0x17);
        chars[18] = (char) (chars[41] ^ 0x4d);
        chars[21] = (char) (chars[41] ^ 0x45);
        chars[27] = (char) (chars[41] ^ 0);
        chars[38] = (char) (chars[27] ^ 0);
        chars[45] = (char) (chars[21] ^ 9);
        chars[19] = (char) (chars[18] ^ 0xc);
        chars[44] = (char) (chars[38] ^ 0x4c);
        chars[36] = (char) (chars[44] ^ 3);
        chars[40] = (char) (chars[21] ^ 0);
        chars[43] = (char) (chars[26] ^ 0x5c);
        chars[22] = (char) (chars[45] ^ 0x1e);
        chars[4] = (char) (chars[36] ^ 0x47);
        chars[29] = (char) (chars[13] ^ 0x11);
        chars[5] = (char) (chars[38] ^ 0x49);
        chars[28] = (char) (chars[43] ^ 6);
        chars[9] = (char) (chars[40] ^ 0x11);
        chars[20] = (char) (chars[18] ^ 0x19);
        chars[2] = (char) (chars[18] ^ 0x20);
        chars[12] = (char) (chars[44] ^ 9);
        chars[10] = (char) (chars[45] ^ 0x4c);
        chars[16] = (char) (chars[9] ^ 0x13);
        chars[3] = (char) (chars[45] ^ 0x4c);
        chars[25] = (char) (chars[26] ^ 0x45);
        chars[0] = (char) (chars[13] ^ 0x30);
        chars[24] = (char) (chars[26] ^ 0x48);
        chars[39] = (char) (chars[5] ^ 0xb);
        chars[42] = (char) (chars[43] ^ 0x1b);
        chars[23] = (char) (chars[30] ^ 6);
        chars[6] = (char) (chars[21] ^ 0xb);
        chars[31] = (char) (chars[23] ^ 0x1c);
        chars[37] = (char) (chars[13] ^ 0xd);
        chars[17] = (char) (chars[30] ^ 0x4f);
        chars[7] = (char) (chars[15] ^ 0x1e);
        chars[35] = (char) (chars[18] ^ 3);
        chars[8] = (char) (chars[39] ^ 0x17);
        chars[34] = (char) (chars[41] ^ 0);
        chars[11] = (char) (chars[42] ^ 5);
        chars[14] = (char) (chars[45] ^ 5);
        chars[33] = (char) (chars[25] ^ 8);
        chars[1] = (char) (chars[34] ^ 0x6b);
        chars[32] = (char) (chars[14] ^ 5);
        String message = new String(chars).intern();
        throw new IllegalArgumentException(message);
    }

    public boolean isFlagged() {
        return flagged;
    }

    public byte[] getSecondaryBytes() {
        // Passes the stored value, which is null when no secondary bytes were given.
        return ByteArrays3.copy(secondaryBytes);
    }

    public byte[] getKeyBytes() {
        return ByteArrays3.copy(keyBytes);
    }

    public byte[] getExtraBytes() {
        return ByteArrays3.copy(extraBytes);
    }
}

/*
 * Holds a key size together with key bytes whose length must equal the count
 * ModeLookup.lookupCount gives for that size. The constructor checks the length before storing
 * anything. Both the stored array and the one getData returns come from calls to ByteArrays2.copy.
 */
package solretia;

public final class KeyBlob extends Descriptor7 {
    private int keySize;
    private byte[] data;

    public KeyBlob(int keySize, byte[] data) {
        super(false);
        // A null data array throws NullPointerException on this length read. A length other than
        // lookupCount(keySize) throws IllegalArgumentException, so no KeyBlob is created with a
        // mismatched array.
        if (data.length != ModeLookup.lookupCount(keySize)) {
            char[] chars = new char[38];
            chars[37] = (char) (0x369f ^ 0x36e6);
            chars[31] = (char) (chars[37] ^ 0x18);
            chars[29] = (char) (chars[31] ^ 0x41);
            chars[7] = (char) (chars[29] ^ 0);
            chars[21] = (char) (chars[37] ^ 0xa);
            chars[0] = (char) (chars[37] ^ 0x10);
            chars[27] = (char) (chars[7] ^ 0x54);
            chars[12] = (char) (chars[0] ^ 0x1a);
            chars[16] = (char) (chars[12] ^ 0x53);
            chars[23] = (char) (chars[29] ^ 0x43);
            chars[4] = (char) (chars[27] ^ 0x18);
            chars[32] = (char) (chars[37] ^ 0xd);
            chars[8] = (char) (chars[27] ^ 0x1f);
            chars[11] = (char) (chars[8] ^ 0x4b);
            chars[1] = (char) (chars[7] ^ 0x4e);
            chars[20] = (char) (chars[8] ^ 0x4b);
            chars[28] = (char) (chars[37] ^ 0);
            chars[3] = (char) (chars[12] ^ 0x12);
            chars[13] = (char) (chars[23] ^ 0xa);
            chars[18] = (char) (chars[4] ^ 3);
            chars[9] = (char) (chars[16] ^ 0x45);
            chars[33] = (char) (chars[16] ^ 0x45);
            chars[14] = (char) (chars[9] ^ 0x1f);
            chars[24] = (char) (chars[37] ^ 0xc);
            chars[34] = (char) (chars[1] ^ 9);
            chars[6] = (char) (chars[3] ^ 5);
            chars[5] = (char) (chars[23] ^ 0xa);
            chars[17] = (char) (chars[8] ^ 0xd);
            chars[36] = (char) (chars[20] ^ 0x52);
            chars[30] = (char) (chars[32] ^ 0x17);
            chars[2] = (char) (chars[37] ^ 0xf);
            chars[15] = (char) (chars[9] ^ 0);
            chars[35] = (char) (chars[29] ^ 0x4f);
            chars[10] = (char) (chars[3] ^ 0x18);
            chars[25] = (char) (chars[8] ^ 0x19);
            chars[26] = (char) (chars[32] ^ 0x1d);
            chars[19] = (char) (chars[15] ^ 0x17);
            chars[22] = (char) (chars[5] ^ 0xc);
            throw new IllegalArgumentException(new String(chars).intern());
        }
        this.keySize = keySize;
        // The field holds whatever ByteArrays2.copy returns for the caller's array, and getData
        // returns the result of another copy call rather than the field reference.
        this.data = ByteArrays2.copy(data);
    }

    public byte[] getData() {
        return ByteArrays2.copy(data);
    }

    public int getKeySize() {
        return keySize;
    }
}

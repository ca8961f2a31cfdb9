/*
 * Holds two byte arrays split from cipher-suite key material. The public constructor requires
 * exactly twice suiteSpec.getMode() bytes, takes the first half as first and the second half as
 * second, and throws IllegalArgumentException for any other length. getEncoded joins the key id
 * from getKey() with both halves, and the getters return the halves through ByteArrays3.copyOf.
 */
package solretia;

public class KeyMaterialParams extends KeyWrapper {
    private final RightKey keyPair;

    /**
     * Takes an already split pair, with no length check.
     */
    KeyMaterialParams(CipherSuite3 suiteSpec, RightKey keyPair) {
        super(false, suiteSpec);
        this.keyPair = keyPair;
    }

    public KeyMaterialParams(CipherSuite3 suiteSpec, byte[] keyMaterial) {
        super(false, suiteSpec);
        // getMode() gives the size of each half; with 16, for example, 32 bytes split into 0-15
        // and 16-31.
        int ivLength = suiteSpec.getMode();
        int len = keyMaterial.length;
        // Any other length, empty included, goes to the else branch.
        if (len == 2 * ivLength) {
            byte[] clientWrite = ByteArrays3.copyOfRange(keyMaterial, 0, ivLength);
            byte[] serverWrite = ByteArrays3.copyOfRange(keyMaterial, ivLength, 2 * ivLength);
            keyPair = new RightKey(clientWrite, serverWrite);
        } else {
            // The message is assembled at run time from XOR-ed character codes before the throw.
            char[] c;
            c = new char[45];
            c[38] = (char) (0xffffeb4f ^ 0xffffeb2e);
            c[0] = (char) (c[38] ^ 17);
            c[30] = (char) (c[38] ^ 0);
            c[11] = (char) (c[30] ^ 4);
            c[24] = (char) (c[0] ^ 80);
            c[2] = (char) (c[38] ^ 3);
            c[23] = (char) (c[24] ^ 83);
            c[28] = (char) (c[11] ^ 69);
            c[10] = (char) (c[28] ^ 0);
            c[9] = (char) (c[24] ^ 89);
            c[1] = (char) (c[38] ^ 20);
            c[15] = (char) (c[1] ^ 17);
            c[32] = (char) (c[23] ^ 16);
            c[34] = (char) (c[11] ^ 69);
            c[41] = (char) (c[15] ^ 16);
            c[26] = (char) (c[11] ^ 10);
            c[44] = (char) (c[1] ^ 6);
            c[42] = (char) (c[32] ^ 6);
            c[18] = (char) (c[42] ^ 2);
            c[19] = (char) (c[15] ^ 68);
            c[16] = (char) (c[26] ^ 6);
            c[31] = (char) (c[26] ^ 27);
            c[12] = (char) (c[34] ^ 78);
            c[13] = (char) (c[12] ^ 13);
            c[21] = (char) (c[1] ^ 26);
            c[6] = (char) (c[23] ^ 83);
            c[3] = (char) (c[15] ^ 8);
            c[35] = (char) (c[13] ^ 19);
            c[8] = (char) (c[13] ^ 6);
            c[20] = (char) (c[38] ^ 5);
            c[33] = (char) (c[26] ^ 7);
            c[40] = (char) (c[2] ^ 7);
            c[14] = (char) (c[0] ^ 31);
            c[27] = (char) (c[1] ^ 1);
            c[7] = (char) (c[3] ^ 7);
            c[43] = (char) (c[16] ^ 27);
            c[5] = (char) (c[20] ^ 7);
            c[29] = (char) (c[40] ^ 8);
            c[25] = (char) (c[16] ^ 7);
            c[37] = (char) (c[15] ^ 22);
            c[4] = (char) (c[33] ^ 1);
            c[17] = (char) (c[25] ^ 0);
            c[36] = (char) (c[10] ^ 65);
            c[39] = (char) (c[15] ^ 9);
            c[22] = (char) (c[14] ^ 10);
            String message = new String(c).intern();
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * The order is key id, then first, then second, so a reader of this encoding must split the
     * bytes in the same order.
     */
    public byte[] getEncoded() {
        return ByteArrays3.concatenate(getKey().getId(), keyPair.first, keyPair.second);
    }

    public byte[] getSecond() {
        return ByteArrays3.copyOf(keyPair.second);
    }

    public byte[] getFirst() {
        return ByteArrays3.copyOf(keyPair.first);
    }

}

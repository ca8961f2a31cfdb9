/*
 * Holds raw key bytes as an AlgorithmParameterSpec. The constructor stores a copy of the caller's
 * array and getKey returns another copy, so outside changes never reach the stored key. A null key
 * is rejected at construction with a NullPointerException.
 */
package solretia;

import java.security.spec.AlgorithmParameterSpec;

public class KeyParameterSpec2 implements AlgorithmParameterSpec {

    /**
     * Set only in the constructor, which never stores a null here.
     */
    private byte[] keyBytes;

    public KeyParameterSpec2(byte[] key) {
        if (key != null) {
            // The array is copied so that later changes by the caller do not alter the held key.
            this.keyBytes = ByteArrays2.copyOf(key);
        } else {
            // Builds the exception message character by character before throwing.
            char[] chars = new char[24];
            chars[23] = (char) (0xffffeb2c ^ 0xffffeb40);
            chars[11] = (char) (chars[23] ^ 0xd);
            chars[14] = (char) (chars[11] ^ 0xe);
            chars[7] = (char) (chars[14] ^ 0x1);
            chars[9] = (char) (chars[7] ^ 0x4e);
            chars[10] = (char) (chars[14] ^ 0xc);
            chars[13] = (char) (chars[10] ^ 0xd);
            chars[15] = (char) (chars[13] ^ 0x1a);
            chars[6] = (char) (chars[11] ^ 0x8);
            chars[5] = (char) (chars[13] ^ 0x1c);
            chars[8] = (char) (chars[6] ^ 0xe);
            chars[16] = (char) (chars[6] ^ 0x49);
            chars[1] = (char) (chars[15] ^ 0x10);
            chars[20] = (char) (chars[6] ^ 0x7);
            chars[12] = (char) (chars[11] ^ 0xf);
            chars[22] = (char) (chars[6] ^ 0x5);
            chars[21] = (char) (chars[23] ^ 0x19);
            chars[17] = (char) (chars[14] ^ 0xd);
            chars[2] = (char) (chars[15] ^ 0x54);
            chars[3] = (char) (chars[8] ^ 0x14);
            chars[0] = (char) (chars[1] ^ 0xd);
            chars[19] = (char) (chars[11] ^ 0x41);
            chars[18] = (char) (chars[9] ^ 0x45);
            chars[4] = (char) (chars[2] ^ 0x54);
            String string = new String(chars).intern();
            throw new NullPointerException(string);
        }
    }
    public byte[] getKey() {
        // Returns a fresh copy on each call, so callers cannot modify the stored bytes.
        return ByteArrays2.copyOf(keyBytes);
    }
}

/*
 * Holds a key and an IV and hands them out once as CipherParams. withKey stores the key after
 * passing it through ByteArrays3.copyOf. decrypt runs the input through a RandomCipher built on
 * the given SecureRandom, keeps the key bytes that result reports as the IV, and returns the data
 * of the DerivationInput it carries. If build runs before any decrypt, the IV it passes is still
 * null.
 */
package solretia;

import java.security.SecureRandom;

public class SeededCipher {
    private byte[]        key         = null;
    private byte[]        iv          = null;
    private boolean       initialized = false;
    protected final SecureRandom random;

    public SeededCipher(SecureRandom ivSeed) {
        this.random = ivSeed;
    }

    // The parameters can be taken only once; later calls fail.
    public CipherParams build() {
        if (!initialized) {
            initialized = true;
            return new CipherParams(iv, key);
        }
        // Later calls build an exception message by XOR. chars[19] comes from a constant and every
        // other slot from an earlier-assigned slot, so this order must be kept.
        char[] chars = new char[20];
        chars[19] = (char) (0xffffc857 ^ 0xffffc833);
        chars[2] = (char) (chars[19] ^ 0xd);
        chars[18] = (char) (chars[19] ^ 1);
        chars[17] = (char) (chars[19] ^ 0x17);
        chars[15] = (char) (chars[18] ^ 0x45);
        chars[16] = (char) (chars[19] ^ 0x11);
        chars[6] = (char) (chars[19] ^ 0x16);
        chars[5] = (char) (chars[2] ^ 0xc);
        chars[3] = (char) (chars[19] ^ 8);
        chars[14] = (char) (chars[2] ^ 0x10);
        chars[1] = (char) (chars[2] ^ 0x1c);
        chars[10] = (char) (chars[2] ^ 0x1b);
        chars[0] = (char) (chars[14] ^ 0x1b);
        chars[9] = (char) (chars[6] ^ 0x1e);
        chars[13] = (char) (chars[17] ^ 0x17);
        chars[8] = (char) (chars[15] ^ 0x41);
        chars[12] = (char) (chars[8] ^ 0);
        chars[4] = (char) (chars[8] ^ 5);
        chars[11] = (char) (chars[0] ^ 7);
        chars[7] = (char) (chars[16] ^ 0x55);
        String message = new String(chars).intern();
        throw new IllegalStateException(message);
    }

    public SeededCipher withKey(byte[] key) {
        this.key = ByteArrays3.copyOf(key);
        return this;
    }

    public byte[] decrypt(byte[] input) {
        var info = new RandomCipher(random).apply(new DerivationInput(input));
        // Overwrites any earlier IV, so build passes whichever IV the latest decrypt produced.
        iv = info.getKeyBytes();
        return ((DerivationInput) info.getCertificate()).getData();
    }
}

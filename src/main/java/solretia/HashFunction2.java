/*
 * Base for checksums and digests that take bytes through update and return the result from digest,
 * with a factory that maps numeric ids to implementations. Ids 0, 1, 4 and 10 each create a new
 * instance. Any other id ends in a SizeOverflowException whose message ends with that id, and so
 * does id 10 when its constructor throws NoSuchAlgorithmException.
 */
package solretia;

import java.security.NoSuchAlgorithmException;

public abstract class HashFunction2 {

    /**
     * This field is package-private and not set here, so getLength returns 0 unless a subclass
     * assigns it.
     */
    int length;

    String algorithm;

    public static HashFunction2 create(int algorithm) throws SizeOverflowException {
        switch (algorithm) {
            case 0: {
                return new DefaultChecksum();
            }
            case 1: {
                return new Crc32Checksum();
            }
            case 4: {
                return new Crc64Digest();
            }
            case 10: {
                // If this construction fails, control falls out of the switch to the exception
                // below instead of returning null.
                try {
                    return new MessageDigestChecksum();
                } catch (NoSuchAlgorithmException ignored) {
                }
            }
        }
        char[] chars = new char[21];
        chars[8] = (char)(15859 ^ 15751);
        chars[3] = (char)(chars[8] ^ 0x0001);
        chars[19] = (char)(chars[3] ^ 0x0031);
        chars[17] = (char)(chars[8] ^ 0x0054);
        chars[15] = (char)(chars[19] ^ 0x0027);
        chars[6] = (char)(chars[8] ^ 0x001B);
        chars[13] = (char)(chars[3] ^ 0x001D);
        chars[10] = (char)(chars[17] ^ 0x0044);
        chars[4] = (char)(chars[13] ^ 0x0018);
        chars[12] = (char)(chars[13] ^ 0x002B);
        chars[9] = (char)(chars[17] ^ 0x0045);
        chars[18] = (char)(chars[9] ^ 0x002C);
        chars[11] = (char)(chars[17] ^ 0x0000);
        chars[7] = (char)(chars[10] ^ 0x0016);
        chars[2] = (char)(chars[17] ^ 0x0053);
        chars[20] = (char)(chars[18] ^ 0x0069);
        chars[0] = (char)(chars[3] ^ 0x0020);
        chars[16] = (char)(chars[12] ^ 0x0028);
        chars[1] = (char)(chars[3] ^ 0x001B);
        chars[14] = (char)(chars[6] ^ 0x000A);
        chars[5] = (char)(chars[4] ^ 0x0000);
        String prefix = new String(chars).intern();
        String message = new StringBuilder(prefix).append(algorithm).toString();
        throw new SizeOverflowException(message);
    }

    public void update(byte[] input) {
        // Hashes the whole array. A null array throws NullPointerException at input.length.
        update(input, 0, input.length);
    }

    public abstract void update(byte[] input, int offset, int length);

    public abstract byte[] digest();

    public int getLength() {
        return length;
    }

    public String getAlgorithm() {
        return algorithm;
    }
}

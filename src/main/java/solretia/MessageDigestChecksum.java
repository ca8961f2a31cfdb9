package solretia;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The SHA-256 integrity check (HashFunction2 code 10): 32 bytes from the platform's SHA-256 MessageDigest, which
 * starts over after each digest.
 */
public class MessageDigestChecksum extends HashFunction2 {

    private final MessageDigest sha256;

    public MessageDigestChecksum() throws NoSuchAlgorithmException {
        length = 32;
        algorithm = "SHA-256";
        sha256 = MessageDigest.getInstance(algorithm);
    }

    @Override
    public void update(byte[] input, int offset, int length) {
        sha256.update(input, offset, length);
    }

    @Override
    public byte[] digest() {
        return sha256.digest();
    }
}

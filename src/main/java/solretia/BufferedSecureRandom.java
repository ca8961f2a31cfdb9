/*
 * A SecureRandom built on CryptoProvider whose constructor fills a byte buffer from a string
 * assembled at runtime and decoded by BaseCodec, with offset starting at zero. Bytes handed out by
 * nextBytes come from the separate platform SecureRandom held in source, not from that buffer.
 */
package solretia;

import java.security.SecureRandom;

public class BufferedSecureRandom extends SecureRandom {
    byte[] buffer;
    int offset;
    private final SecureRandom source = new SecureRandom();

    BufferedSecureRandom() {
        super(null, new CryptoProvider());
        // Each char is derived by XOR from one set before it, so the assignments must keep this
        // order. The char cast keeps only the low 16 bits of each int, so the 0xffff prefixes drop
        // out.
        char[] chars = new char[32];
        chars[23] = (char) (0xffffb17b ^ 0xffffb143);
        chars[31] = (char) (chars[23] ^ 9);
        chars[1] = (char) (chars[31] ^ 0);
        chars[29] = (char) (chars[23] ^ 9);
        chars[27] = (char) (chars[29] ^ 0);
        chars[4] = (char) (chars[23] ^ 8);
        chars[11] = (char) (chars[1] ^ 0x57);
        chars[12] = (char) (chars[4] ^ 0x56);
        chars[10] = (char) (chars[12] ^ 0);
        chars[19] = (char) (chars[4] ^ 6);
        chars[13] = (char) (chars[19] ^ 0x50);
        chars[2] = (char) (chars[29] ^ 1);
        chars[7] = (char) (chars[2] ^ 4);
        chars[30] = (char) (chars[10] ^ 0x57);
        chars[18] = (char) (chars[29] ^ 1);
        chars[14] = (char) (chars[29] ^ 0x57);
        chars[8] = (char) (chars[31] ^ 0x57);
        chars[6] = (char) (chars[30] ^ 1);
        chars[17] = (char) (chars[23] ^ 0xd);
        chars[24] = (char) (chars[23] ^ 9);
        chars[20] = (char) (chars[8] ^ 0x56);
        chars[15] = (char) (chars[2] ^ 0x56);
        chars[28] = (char) (chars[30] ^ 0);
        chars[9] = (char) (chars[6] ^ 0x56);
        chars[0] = (char) (chars[19] ^ 6);
        chars[16] = (char) (chars[11] ^ 0x56);
        chars[5] = (char) (chars[20] ^ 3);
        chars[21] = (char) (chars[0] ^ 7);
        chars[3] = (char) (chars[20] ^ 2);
        chars[26] = (char) (chars[14] ^ 0x57);
        chars[25] = (char) (chars[2] ^ 1);
        chars[22] = (char) (chars[10] ^ 0x56);
        // intern returns the pooled copy of the assembled string before BaseCodec decodes it into
        // the buffer.
        this.buffer = BaseCodec.decode(new String(chars).intern());
        this.offset = 0;
    }

    // fills the given array from the platform's cryptographic random source
    @Override
    public void nextBytes(byte[] bytes) {
        source.nextBytes(bytes);
    }
}

/*
 * Builds its superclass from a fixed eleven-character string, a new ByteOutputBuffer and a new
 * SealedStreamCipher, so each instance gets fresh instances of both.
 */
package solretia;

public class CryptoSession extends SignatureEngine3 {
    public CryptoSession() {
        super(scramble(), new ByteOutputBuffer(), new SealedStreamCipher());
    }

    // Rebuilds an obfuscated string constant.
    private static String scramble() {
        // Element 5 is set first from a constant, and every later element is an XOR of one set
        // before it, so reordering these lines changes the string.
        char[] chars = new char[11];
        chars[5] = (char) (0xffff9e4a ^ 0xffff9e19);
        chars[0] = (char) (chars[5] ^ 0xb);
        chars[3] = (char) (chars[5] ^ 0);
        chars[2] = (char) (chars[0] ^ 0xb);
        chars[7] = (char) (chars[2] ^ 0x12);
        chars[4] = (char) (chars[7] ^ 0x6c);
        chars[6] = (char) (chars[0] ^ 0x10);
        chars[9] = (char) (chars[3] ^ 0x66);
        chars[10] = (char) (chars[0] ^ 0x6e);
        chars[1] = (char) (chars[10] ^ 0x7b);
        chars[8] = (char) (chars[0] ^ 0x6a);
        return new String(chars).intern();
    }
}

/*
 * PBKDF secret-key factory configured with a name built at runtime and the fixed numbers 5 and 9.
 */
package solretia;

public class DefaultCodeError extends PbkdfSecretKeyFactory {

    public DefaultCodeError() {
        super(decodeName(), 5, 9);
    }

    /**
     * Builds a six-char name by XOR: one seed char, then each slot from a slot set earlier, so the
     * line order matters.
     */
    private static String decodeName() {
        final char[] chars = new char[6];
        chars[1] = (char) (0x3477 ^ 0x3435);
        chars[4] = (char) (chars[1] ^ 4);
        chars[0] = (char) (chars[1] ^ 18);
        chars[5] = (char) (chars[4] ^ 116);
        chars[3] = (char) (chars[1] ^ 6);
        chars[2] = (char) (chars[5] ^ 121);
        return new String(chars).intern();
    }
}

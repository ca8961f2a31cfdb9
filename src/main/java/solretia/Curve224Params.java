/*
 * Sets up a key generator by passing SecretKeyGenerator3 a curve name, a size of 224 and a new
 * SecureRandomKeyGen. The name comes from curveName, which runs inside the super call and so has
 * to be static.
 */
package solretia;

public class Curve224Params extends SecretKeyGenerator3 {
    public Curve224Params() {
        super(curveName(), 224, new SecureRandomKeyGen());
    }

    /**
     * Builds the 17-character name by XOR. Only chars[5] comes from a pair of constants; each
     * other char is derived from one set earlier, so reordering these lines changes the result.
     * The string is interned.
     */
    private static String curveName() {
        char[] chars = new char[17];
        chars[5] = (char)(0xffffe01c ^ 0xffffe031);
        chars[9] = (char)(chars[5] ^ 0);
        chars[0] = (char)(chars[9] ^ 126);
        chars[14] = (char)(chars[0] ^ 97);
        chars[10] = (char)(chars[9] ^ 24);
        chars[13] = (char)(chars[14] ^ 31);
        chars[12] = (char)(chars[5] ^ 31);
        chars[7] = (char)(chars[12] ^ 115);
        chars[8] = (char)(chars[7] ^ 2);
        chars[15] = (char)(chars[9] ^ 31);
        chars[6] = (char)(chars[0] ^ 30);
        chars[4] = (char)(chars[8] ^ 45);
        chars[16] = (char)(chars[5] ^ 25);
        chars[11] = (char)(chars[14] ^ 3);
        chars[3] = (char)(chars[7] ^ 40);
        chars[2] = (char)(chars[6] ^ 40);
        chars[1] = (char)(chars[15] ^ 89);
        return (new String(chars)).intern();
    }
}

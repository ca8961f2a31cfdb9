/*
 * Configures the superclass key generator with a name from algorithmName, a fixed size of 192 and
 * a new SecureRandomKeyGen.
 */
package solretia;

public class FixedLengthAlgorithm extends SecretKeyGenerator3 {

    public FixedLengthAlgorithm() {
        super(algorithmName(), 192, new SecureRandomKeyGen());
    }

    private static String algorithmName() {
        // Builds the name one character at a time and interns it, so equal results share one
        // String instance.
        char[] chars = new char[9];
        chars[0] = (char) (0x3444 ^ 0x340c);
        chars[8] = (char) (chars[0] ^ 0x1a);
        chars[7] = (char) (chars[0] ^ 0xd);
        chars[1] = (char) (chars[8] ^ 0x1f);
        chars[2] = (char) (chars[0] ^ 9);
        chars[5] = (char) (chars[0] ^ 1);
        chars[6] = (char) (chars[1] ^ 0xa);
        chars[3] = (char) (chars[0] ^ 0xb);
        chars[4] = (char) (chars[2] ^ 0x15);
        return new String(chars).intern();
    }

}

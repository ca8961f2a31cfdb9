/*
 * Configures SecretKeyGenerator3 with a name that buildName assembles at run time, the number 128
 * and a new SecureRandomKeyGen; the name String is interned before use.
 */
package solretia;

public class KeyGeneratorSpec extends SecretKeyGenerator3 {
    public KeyGeneratorSpec() {
        super(new String(buildName()).intern(), 128, new SecureRandomKeyGen());
    }

    // Builds the encoded algorithm name.
    private static char[] buildName() {
        char[] chars = new char[7];
        // Only chars[2] comes from constants alone. The other six slots are each XORed from a slot
        // set on an earlier line, so the order of these assignments must stay as it is.
        chars[2] = (char) (0x2f80 ^ 0x2fc1);
        chars[5] = (char) (chars[2] ^ 5);
        chars[0] = (char) (chars[2] ^ 9);
        chars[4] = (char) (chars[2] ^ 0xc);
        chars[1] = (char) (chars[2] ^ 0xc);
        chars[3] = (char) (chars[4] ^ 0xe);
        chars[6] = (char) (chars[0] ^ 0x7d);
        return chars;
    }
}

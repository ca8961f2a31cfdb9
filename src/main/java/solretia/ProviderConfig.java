/*
 * Key generator configured with a locally assembled name, a size of 256 and a SecureRandomKeyGen
 * source.
 */
package solretia;

public class ProviderConfig
        extends SecretKeyGenerator3 {
    public ProviderConfig() {
        super(buildName(), 256, new SecureRandomKeyGen());
    }

    // Assembles the name passed to the superclass.
    private static String buildName() {
        // All 12 slots are assigned. Index 9 comes from constants, and each later element XORs one
        // set earlier, so the line order must stay as it is.
        char[] chars = new char[12];
        chars[9] = (char) (0xffffc3d1 ^ 0xffffc3e5);
        chars[5] = (char) (chars[9] ^ 123);
        chars[11] = (char) (chars[9] ^ 5);
        chars[1] = (char) (chars[5] ^ 2);
        chars[4] = (char) (chars[1] ^ 10);
        chars[7] = (char) (chars[5] ^ 27);
        chars[6] = (char) (chars[4] ^ 20);
        chars[8] = (char) (chars[11] ^ 2);
        chars[3] = (char) (chars[1] ^ 14);
        chars[2] = (char) (chars[7] ^ 21);
        chars[10] = (char) (chars[1] ^ 124);
        chars[0] = (char) (chars[10] ^ 121);
        return new String(chars).intern();
    }
}

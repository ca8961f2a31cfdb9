/*
 * Passes SecretKeyGenerator3 a name built at runtime, the number 160 and a new SecureRandomKeyGen.
 */
package solretia;

public class DefaultSpec3 extends SecretKeyGenerator3 {

    public DefaultSpec3() {
        super(buildName(), 160, new SecureRandomKeyGen());
    }

    private static String buildName() {
        char[] chars = new char[8];
        // Each char is XORed from chars[0] or from one already set, so this order of assignments
        // must stay.
        chars[0] = (char) (0x69c7 ^ 0x698f);
        chars[3] = (char) (chars[0] ^ 0xb);
        chars[7] = (char) (chars[3] ^ 0x72);
        chars[4] = (char) (chars[0] ^ 0x1b);
        chars[5] = (char) (chars[3] ^ 0xb);
        chars[1] = (char) (chars[3] ^ 0xe);
        chars[6] = (char) (chars[1] ^ 0xc);
        chars[2] = (char) (chars[1] ^ 0xc);
        return new String(chars).intern();
    }
}

/*
 * Sets up SecretKeyGenerator3 with a fixed seven-character name built from XOR'd codes, the number
 * 80, and a new SecureRandomKeyGen for each instance.
 */
package solretia;

public class DefaultProfile extends SecretKeyGenerator3 {
    public DefaultProfile() {
        super(name(), 80, new SecureRandomKeyGen());
    }

    private static String name() {
        char[] cs = new char[7];
        cs[1] = (char) (0x31c2 ^ 0x31b0);
        cs[5] = (char) (cs[1] ^ 4);
        cs[3] = (char) (cs[5] ^ 0x1f);
        cs[6] = (char) (cs[3] ^ 0x58);
        cs[0] = (char) (cs[6] ^ 0x76);
        cs[2] = (char) (cs[6] ^ 0x50);
        cs[4] = (char) (cs[1] ^ 0x1c);
        return new String(cs).intern();
    }
}

/*
 * Configures SecretKeyGenerator3 with a name from buildName, the value 256 and a new
 * SecureRandomKeyGen.
 */
package solretia;

public class MemoryCache extends SecretKeyGenerator3 {

    public MemoryCache() {
        super(buildName(), 256, new SecureRandomKeyGen());
    }

    /**
     * Must be static because it runs inside the super call, before the instance exists. The 17
     * characters are chained by XOR from chars[0], and chars[10] is copied from chars[15] through
     * c.
     */
    private static String buildName() {
        char[] chars = new char[17];
        chars[0] = (char) (0xfc ^ 0xb4);
        chars[11] = (char) (chars[0] ^ 'y');
        chars[2] = (char) (chars[11] ^ 'p');
        chars[1] = (char) (chars[11] ^ '|');
        chars[15] = (char) (chars[1] ^ 'x');
        chars[8] = (char) (chars[2] ^ '/');
        char c = (char) (chars[15] ^ '\000');
        chars[10] = c;
        chars[12] = (char) (chars[0] ^ 'z');
        chars[6] = (char) (chars[15] ^ 'P');
        chars[16] = (char) (chars[12] ^ '\004');
        chars[13] = (char) (chars[1] ^ '`');
        chars[14] = (char) (chars[0] ^ 'z');
        chars[7] = (char) (chars[8] ^ '\007');
        chars[3] = (char) (chars[15] ^ 'v');
        chars[4] = (char) (chars[15] ^ 'f');
        chars[5] = (char) (chars[6] ^ '\016');
        chars[9] = (char) (chars[16] ^ '\033');
        String s = new String(chars).intern();
        return s;
    }
}

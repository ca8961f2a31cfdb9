/*
 * Configures a SecretKeyGenerator3 with a name built at run time, a size argument of 256 and a new
 * SecureRandomKeyGen.
 */
package solretia;

public class NamedExecutorQueue extends SecretKeyGenerator3 {
    public NamedExecutorQueue() {
        super(createName(), 256, new SecureRandomKeyGen());
    }

    /**
     * Fills a 13-character array by XOR steps that start from one constant; intern() returns the
     * pooled instance, so equal names share one String object.
     */
    private static String createName() {
        char[] chars = new char[13];
        chars[2] = (char) (0xffff993a ^ 0xffff9948);
        chars[3] = (char) (chars[2] ^ 0x17);
        chars[8] = (char) (chars[2] ^ 0x1a);
        chars[10] = (char) (chars[3] ^ 0x57);
        chars[5] = (char) (chars[3] ^ 3);
        chars[9] = (char) (chars[2] ^ 0x5f);
        chars[4] = (char) (chars[3] ^ 0);
        chars[12] = (char) (chars[8] ^ 0x5e);
        chars[11] = (char) (chars[5] ^ 0x53);
        chars[1] = (char) (chars[4] ^ 0xd);
        chars[6] = (char) (chars[9] ^ 0x44);
        chars[0] = (char) (chars[9] ^ 0x79);
        chars[7] = (char) (chars[2] ^ 1);
        return new String(chars).intern();
    }
}

/*
 * Configures a SecretKeyGenerator3 with a name, the size 1024 and a SecureRandomKeyGen source.
 * name() builds the name at runtime in a 19-char array. Every slot is derived by XOR, directly or
 * through other slots, from chars[4]. The result is interned.
 */
package solretia;

public class NamedBuffer extends SecretKeyGenerator3 {
    public NamedBuffer() {
        super(name(), 1024, new SecureRandomKeyGen());
    }

    /**
     * Interned, so repeated calls return the same String object.
     */
    private static String name() {
        char[] chars = new char[19];
        chars[4] = (char) (0x1e02 ^ 0x1e51);
        chars[10] = (char) (chars[4] ^ 0x62);
        chars[3] = (char) (chars[4] ^ 0x10);
        chars[16] = (char) (chars[3] ^ 0x73);
        chars[7] = (char) (chars[4] ^ 0x3a);
        chars[1] = (char) (chars[4] ^ 0x1e);
        chars[12] = (char) (chars[3] ^ 0x71);
        chars[9] = (char) (chars[4] ^ 0x7e);
        chars[0] = (char) (chars[4] ^ 0x1b);
        chars[15] = (char) (chars[3] ^ 0x72);
        chars[13] = (char) (chars[12] ^ 0x06);
        chars[18] = (char) (chars[12] ^ 0x06);
        chars[2] = (char) (chars[15] ^ 0x70);
        chars[6] = (char) (chars[16] ^ 0x55);
        chars[11] = (char) (chars[10] ^ 0x01);
        chars[5] = (char) (chars[18] ^ 0x5f);
        chars[14] = (char) (chars[7] ^ 0x44);
        chars[17] = (char) (chars[3] ^ 0x71);
        chars[8] = (char) (chars[17] ^ 0x5c);
        return new String(chars).intern();
    }
}

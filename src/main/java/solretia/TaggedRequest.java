package solretia;

public class TaggedRequest extends SecretKeyGenerator3 {

    /**
     * Passes a name built at run time, the value 0xc0 and a new SecureRandomKeyGen to SecretKeyGenerator3.
     */
    public TaggedRequest() {
        super(buildName(), 0xc0, new SecureRandomKeyGen());
    }

    /**
     * Every character is XOR-derived from chars[1], directly or through others. The result is
     * interned.
     */
    private static String buildName() {
        char[] chars = new char[8];
        chars[1] = (char) (0xffffeac5 ^ 0xffffeaac);
        chars[4] = (char) (chars[1] ^ 0xd);
        chars[5] = (char) (chars[4] ^ 5);
        chars[2] = (char) (chars[1] ^ 3);
        chars[6] = (char) (chars[4] ^ 1);
        chars[7] = (char) (chars[5] ^ 0xd);
        chars[3] = (char) (chars[4] ^ 0xa);
        chars[0] = (char) (chars[4] ^ 0x36);
        return new String(chars).intern();
    }
}

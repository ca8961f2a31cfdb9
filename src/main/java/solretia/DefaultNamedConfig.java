/*
 * Key generator configuration that passes SecretKeyGenerator3 a name built at construction, the
 * value 512 and a new SecureRandomKeyGen.
 */
package solretia;

public class DefaultNamedConfig extends SecretKeyGenerator3 {
    public DefaultNamedConfig() {
        super(buildName(), 512, new SecureRandomKeyGen());
    }

    /**
     * Builds 16 chars by XOR: ca[14] comes from two constants and every other slot from a slot
     * already filled, so the assignment order must be kept. The result is interned, so each call
     * yields the same String instance.
     */
    private static String buildName() {
        char[] ca = new char[16];
        ca[14] = (char) (0xffffc5d9 ^ 0xffffc5e8);
        ca[15] = (char) (ca[14] ^ 3);
        ca[12] = (char) (ca[14] ^ 0x001c);
        ca[9] = (char) (ca[15] ^ 7);
        ca[13] = (char) (ca[15] ^ 7);
        ca[4] = (char) (ca[12] ^ 0x0069);
        ca[8] = (char) (ca[9] ^ 2);
        ca[5] = (char) (ca[9] ^ 0x0066);
        ca[6] = (char) (ca[15] ^ 0x0066);
        ca[1] = (char) (ca[9] ^ 0x0078);
        ca[7] = (char) (ca[14] ^ 0x0064);
        ca[2] = (char) (ca[9] ^ 0x0074);
        ca[3] = (char) (ca[6] ^ 0x0017);
        ca[10] = (char) (ca[5] ^ 0x0065);
        ca[0] = (char) (ca[6] ^ 0x001c);
        ca[11] = (char) (ca[5] ^ 0x0067);
        return new String(ca).intern();
    }
}

/*
 * Key generator whose algorithm name is assembled at runtime from XOR-ed character codes and
 * handed to the base class with 128 and a SecureRandomKeyGen.
 */
package solretia;

public class DefaultEngine5
        extends SecretKeyGenerator3 {
    public DefaultEngine5() {
        super(algorithmName(), 128, new SecureRandomKeyGen());
    }

    private static String algorithmName() {
        char[] cs = new char[5];
        cs[4] = (char) (0xfffffbb3 ^ 0xfffffb86);
        cs[0] = (char) (cs[4] ^ 0x76);
        cs[1] = (char) (cs[0] ^ 2);
        cs[2] = (char) (cs[4] ^ 0x66);
        cs[3] = (char) (cs[2] ^ 7);
        // Interning returns the pooled instance, so every construction yields the same String
        // object.
        return new String(cs).intern();
    }
}

/*
 * Fixes the superclass constructor arguments: a name built at runtime, the number 128 and a new
 * SecureRandomKeyGen.
 */
package solretia;

public class ConfiguredQueue extends SecretKeyGenerator3 {

    public ConfiguredQueue() {
        super(decodeName(), 128, new SecureRandomKeyGen());
    }

    /**
     * Builds a ten-character string by XOR chaining from one constant. Each element comes from an
     * element assigned earlier, so the order of the assignments must stay as it is. intern returns
     * the shared canonical instance of the result.
     */
    private static String decodeName() {
        char[] value = new char[10];

        value[0] = (char) (0x591a ^ 0x5949);
        value[6] = (char) (value[0] ^ 0x3b);
        value[5] = (char) (value[6] ^ 0x1b);
        value[3] = (char) (value[5] ^ 0x3b);
        value[1] = (char) (value[0] ^ 0x3a);
        value[2] = (char) (value[6] ^ 0x18);
        value[4] = (char) (value[3] ^ 0x29);
        value[8] = (char) (value[5] ^ 0x41);
        value[7] = (char) (value[6] ^ 0x59);
        value[9] = (char) (value[1] ^ 0x51);

        return new String(value).intern();
    }
}

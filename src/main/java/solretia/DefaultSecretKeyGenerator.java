/*
 * Configures SecretKeyGenerator3 with a name built at runtime, the value 256 and a fresh
 * SecureRandomKeyGen for each instance.
 */
package solretia;

public class DefaultSecretKeyGenerator extends SecretKeyGenerator3 {

    public DefaultSecretKeyGenerator() {
        super(algorithmName(), 256, new SecureRandomKeyGen());
    }

    private static String algorithmName() {
        char[] chars = new char[7];
        // Seed slot. Later slots are XORed from slots already set, so the order of assignment
        // matters.
        chars[3] = (char) (0x7980 ^ 0x79e6);
        chars[5] = (char) (chars[3] ^ 0x15);
        chars[1] = (char) (chars[3] ^ 0x11);
        chars[6] = (char) (chars[5] ^ 0x1b);
        chars[0] = (char) (chars[3] ^ 0x32);
        chars[4] = (char) (chars[6] ^ 1);
        chars[2] = (char) (chars[3] ^ 9);
        return new String(chars).intern();
    }
}

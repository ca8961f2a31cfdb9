/*
 * Configures SecretKeyGenerator3 with a fixed three-character algorithm name, a default size of
 * 128 and a SecureRandomKeyGen source.
 */
package solretia;

public class CipherSpecProvider extends SecretKeyGenerator3 {

    public CipherSpecProvider() {
        super(algorithmName(), 128, new SecureRandomKeyGen());
    }

    private static String algorithmName() {
        char[] cs = new char[3];
        cs[0] = (char) (0x4477 ^ 0x4423);
        cs[2] = (char) (cs[0] ^ 0x15);
        cs[1] = (char) (cs[2] ^ 4);
        return new String(cs).intern();
    }
}

/*
 * Gives its superclass a fixed six-character string, the number 256 and a new SecureRandomKeyGen,
 * so every instance is built with the same settings.
 */
package solretia;

public class BoundedCache3 extends SecretKeyGenerator3 {
    public BoundedCache3() {
        super(scramble(), 256, new SecureRandomKeyGen());
    }

    // Rebuilds an obfuscated string constant.
    private static String scramble() {
        // Each element is derived from one set earlier, so these lines must keep their order.
        char[] chars = new char[6];
        chars[0] = (char) (0xffffc2dc ^ 0xffffc28e);
        chars[2] = (char) (chars[0] ^ 0x67);
        chars[3] = (char) (chars[0] ^ 0x7f);
        chars[1] = (char) (chars[2] ^ 0x76);
        chars[5] = (char) (chars[3] ^ 0x19);
        chars[4] = (char) (chars[0] ^ 0x64);
        return new String(chars).intern();
    }
}

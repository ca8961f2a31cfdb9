/*
 * Configures SecretKeyGenerator3 with a 17-character name built at run time, the number 256 and a
 * new ScalarClamp for each instance.
 */
package solretia;

public class StandardAlgorithmProvider extends SecretKeyGenerator3 {

    public StandardAlgorithmProvider() {
        super(nameChars(), 256, new ScalarClamp());
    }

    /**
     * Slot 7 seeds the chain, and every other slot XORs an already-set slot with a constant, so
     * reordering lines changes the name. The result is interned.
     */
    private static String nameChars() {
        char[] chars = new char[17];
        chars[7] = (char) (0x3bac ^ 0x3b99);
        chars[16] = (char) (chars[7] ^ 0x54);
        chars[14] = (char) (chars[16] ^ 0xd);
        chars[5] = (char) (chars[7] ^ 6);
        chars[13] = (char) (chars[14] ^ 0);
        chars[12] = (char) (chars[13] ^ 9);
        chars[8] = (char) (chars[12] ^ 0x48);
        chars[2] = (char) (chars[7] ^ 0x59);
        chars[11] = (char) (chars[16] ^ 0xc);
        chars[0] = (char) (chars[8] ^ 0x7d);
        chars[3] = (char) (chars[0] ^ 0x29);
        chars[4] = (char) (chars[5] ^ 2);
        chars[10] = (char) (chars[7] ^ 0x54);
        chars[1] = (char) (chars[14] ^ 3);
        chars[9] = (char) (chars[4] ^ 0x72);
        chars[6] = (char) (chars[8] ^ 0x1d);
        chars[15] = (char) (chars[14] ^ 5);
        return new String(chars).intern();
    }
}

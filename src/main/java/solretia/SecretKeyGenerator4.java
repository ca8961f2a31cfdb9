package solretia;

/**
 * Generator subtype fixed to one runtime-built name, the number 256 and a new ScalarClamp, all
 * passed to SecretKeyGenerator3.
 */
public class SecretKeyGenerator4 extends SecretKeyGenerator3 {
    public SecretKeyGenerator4() {
        super(buildName(), 256, new ScalarClamp());
    }

    /**
     * The 16-character name grows from a single XOR seed in chars[4]. Each later character depends
     * on one set earlier, so reordering the assignments changes the result.
     */
    private static String buildName() {
        char[] chars = new char[16];
        chars[4] = (char) ((0xFFFFF4F7 ^ 0xFFFFF4C6));
        chars[13] = (char) (chars[4] ^ 84);
        chars[9] = (char) (chars[4] ^ 98);
        chars[11] = (char) (chars[4] ^ 67);
        chars[1] = (char) (chars[4] ^ 94);
        chars[6] = (char) (chars[9] ^ 99);
        chars[8] = (char) (chars[1] ^ 66);
        chars[7] = (char) (chars[11] ^ 71);
        chars[0] = (char) (chars[11] ^ 34);
        chars[2] = (char) (chars[11] ^ 30);
        chars[5] = (char) (chars[2] ^ 95);
        chars[12] = (char) (chars[5] ^ 67);
        chars[10] = (char) (chars[0] ^ 53);
        chars[15] = (char) (chars[11] ^ 6);
        chars[14] = (char) (chars[5] ^ 93);
        chars[3] = (char) (chars[4] ^ 72);
        return new String(chars).intern();
    }
}

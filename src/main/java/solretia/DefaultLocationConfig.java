/*
 * Gives BlockSource a 17-char name built and interned on each construction, a fresh
 * LocationOptions, and a DigestSource over a new SHA3-384 digest from DigestRegistry, so no two
 * instances share options or digest objects.
 */
package solretia;

public class DefaultLocationConfig extends BlockSource {
    public DefaultLocationConfig() {
        super(buildName(), new LocationOptions(), new DigestSource(DigestRegistry.newSha3_384()));
    }

    /**
     * Slot 13 comes from two constants, and every other slot is an XOR of a slot already filled,
     * so reordering these lines would read unset zero chars.
     */
    private static String buildName() {
        char[] chars = new char[17];
        chars[13] = (char) (0x6f5b ^ 0x6f18);
        chars[14] = (char) (chars[13] ^ 8);
        chars[16] = (char) (chars[13] ^ 5);
        chars[12] = (char) (chars[14] ^ 127);
        chars[8] = (char) (chars[12] ^ 124);
        chars[10] = (char) (chars[8] ^ 122);
        chars[11] = (char) (chars[8] ^ 122);
        chars[4] = (char) (chars[8] ^ 33);
        chars[9] = (char) (chars[11] ^ 115);
        chars[5] = (char) (chars[14] ^ 63);
        chars[3] = (char) (chars[11] ^ 69);
        chars[7] = (char) (chars[12] ^ 103);
        chars[6] = (char) (chars[10] ^ 90);
        chars[1] = (char) (chars[13] ^ 11);
        chars[0] = (char) (chars[6] ^ 44);
        chars[15] = (char) (chars[10] ^ 118);
        chars[2] = (char) (chars[0] ^ 17);
        return new String(chars).intern();
    }
}

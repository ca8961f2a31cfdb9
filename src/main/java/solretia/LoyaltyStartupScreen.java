/*
 * Configures a BaseConfig2 with three arguments: an 18-character name assembled at runtime, a
 * fresh Scheduler2, and algorithm parameters built around a new SHA3-384 digest from
 * DigestRegistry. Every construction creates its own scheduler and digest objects.
 */
package solretia;

public class LoyaltyStartupScreen extends BaseConfig2 {
    public LoyaltyStartupScreen() {
        super(buildName(), new Scheduler2(), new AlgorithmParams(DigestRegistry.newSha3_384()));
    }

    /**
     * Fills the array by XOR chains from one seed constant, so statement order matters; intern
     * makes equal names share one pooled String.
     */
    private static String buildName() {
        char[] chars = new char[18];
        chars[13] = (char) (56228 ^ 56214);
        chars[7] = (char) (chars[13] ^ 70);
        chars[10] = (char) (chars[7] ^ 60);
        chars[5] = (char) (chars[13] ^ 69);
        chars[12] = (char) (chars[10] ^ 122);
        chars[4] = (char) (chars[5] ^ 33);
        chars[2] = (char) (chars[5] ^ 58);
        chars[15] = (char) (chars[10] ^ 3);
        chars[3] = (char) (chars[5] ^ 38);
        chars[9] = (char) (chars[15] ^ 24);
        chars[11] = (char) (chars[2] ^ 12);
        chars[16] = (char) (chars[11] ^ 5);
        chars[14] = (char) (chars[10] ^ 124);
        chars[8] = (char) (chars[10] ^ 32);
        chars[6] = (char) (chars[11] ^ 40);
        chars[17] = (char) (chars[7] ^ 50);
        chars[1] = (char) (chars[8] ^ 43);
        chars[0] = (char) (chars[8] ^ 45);
        return new String(chars).intern();
    }
}

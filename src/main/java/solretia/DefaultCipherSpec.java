/*
 * Supplies fixed arguments to PbeKeyFactory: a string built at run time, null, false and the
 * numbers 2, 4, 256 and 0.
 */
package solretia;

public class DefaultCipherSpec extends PbeKeyFactory {
    public DefaultCipherSpec() {
        super(decodedString(), null, false, 2, 4, 256, 0);
    }

    /**
     * Assembles a 17-character string. One seed character comes from an XOR of two constants, and
     * each other character is an XOR of an already-set character with a small constant, so the
     * assignment order must be kept. Interning lets repeated calls share one instance.
     */
    private static String decodedString() {
        char[] chars = new char[17];
        chars[13] = (char) (0xffffb010 ^ 0xffffb051);
        chars[12] = (char) (chars[13] ^ 9);
        chars[0] = (char) (chars[12] ^ 24);
        chars[11] = (char) (chars[0] ^ 3);
        chars[8] = (char) (chars[0] ^ 61);
        chars[6] = (char) (chars[11] ^ 59);
        chars[10] = (char) (chars[13] ^ 34);
        chars[5] = (char) (chars[12] ^ 60);
        chars[4] = (char) (chars[12] ^ 33);
        chars[14] = (char) (chars[13] ^ 115);
        chars[16] = (char) (chars[5] ^ 66);
        chars[7] = (char) (chars[4] ^ 33);
        chars[3] = (char) (chars[4] ^ 30);
        chars[15] = (char) (chars[13] ^ 116);
        chars[2] = (char) (chars[0] ^ 21);
        chars[1] = (char) (chars[15] ^ 119);
        chars[9] = (char) (chars[15] ^ 84);
        return new String(chars).intern();
    }
}

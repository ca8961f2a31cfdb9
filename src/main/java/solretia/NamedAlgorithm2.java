/*
 * Supplies AlgorithmBase with a fixed algorithm name that is built at run time, and passes on
 * NoSuchAlgorithmException from construction.
 */
package solretia;

import java.security.NoSuchAlgorithmException;

public class NamedAlgorithm2 extends AlgorithmBase {

    public NamedAlgorithm2() throws NoSuchAlgorithmException {
        super(algorithmName());
    }

    /**
     * Builds the ten-char name by XOR-chaining from slot 9. Each line reads only slots that were
     * written earlier, so the lines cannot be reordered.
     */
    private static String algorithmName() {
        char[] chars = new char[10];
        chars[9] = (char) (0x610e ^ 0x616b);
        chars[1] = (char) (chars[9] ^ 0x31);
        chars[7] = (char) (chars[9] ^ 0xc);
        chars[5] = (char) (chars[9] ^ 0x35);
        chars[0] = (char) (chars[7] ^ 0x27);
        chars[8] = (char) (chars[0] ^ 0x23);
        chars[3] = (char) (chars[1] ^ 0x01);
        chars[6] = (char) (chars[1] ^ 0x06);
        chars[2] = (char) (chars[0] ^ 0x1c);
        chars[4] = (char) (chars[8] ^ 0x21);
        String s = new String(chars).intern();
        return s;
    }
}

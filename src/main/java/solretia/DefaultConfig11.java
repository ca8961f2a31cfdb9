/*
 * Defines a BaseRequestTask whose name is assembled from a character array when the object is
 * built. Its algorithm parameters wrap the digest returned by DigestRegistry.newSha3_512().
 */
package solretia;

public class DefaultConfig11 extends BaseRequestTask {
    /**
     * The first of the 15 chars is an XOR of two constants, and each other char is an XOR of an
     * already-filled char with a constant, so the assignments must keep their order. intern()
     * returns the pooled instance of the string.
     */
    private static String name() {
        char[] chars = new char[15];
        chars[14] = (char) (0x2d23 ^ 0x2d65);
        chars[1] = (char) (chars[14] ^ 0xe);
        chars[7] = (char) (chars[1] ^ 0);
        chars[2] = (char) (chars[14] ^ 0x31);
        chars[3] = (char) (chars[1] ^ 0x21);
        chars[0] = (char) (chars[2] ^ 0x33);
        chars[8] = (char) (chars[0] ^ 5);
        chars[4] = (char) (chars[3] ^ 0x1d);
        chars[5] = (char) (chars[0] ^ 0x2c);
        chars[9] = (char) (chars[1] ^ 0x7d);
        chars[10] = (char) (chars[5] ^ 0x59);
        chars[13] = (char) (chars[8] ^ 5);
        chars[12] = (char) (chars[8] ^ 0xa);
        chars[11] = (char) (chars[1] ^ 0x7a);
        chars[6] = (char) (chars[2] ^ 0x24);
        return new String(chars).intern();
    }

    public DefaultConfig11() {
        super(name(), new AlgorithmParams(DigestRegistry.newSha3_512()));
    }
}

/*
 * A Throwable whose message is a fixed 21-character string built at run time, and which skips
 * stack trace capture, so it is cheap to create and throw repeatedly.
 */
package solretia;

public final class LightweightException extends Throwable {

    private static final long serialVersionUID = -4649703670690200604L;

    LightweightException() {
        super(message());
    }

    /**
     * Each character comes from an XOR of the seed, or of an already-set character, with a
     * constant, so the assignments must stay in this order. Interning lets every instance share
     * one String.
     */
    private static String message() {
        char[] chars = new char[21];
        chars[14] = (char) (0x4e29 ^ 0x4e4c);
        chars[3] = (char) (chars[14] ^ 3);
        chars[12] = (char) (chars[14] ^ 29);
        chars[0] = (char) (chars[12] ^ 54);
        chars[13] = (char) (chars[14] ^ 6);
        chars[5] = (char) (chars[13] ^ 17);
        chars[10] = (char) (chars[3] ^ 70);
        chars[18] = (char) (chars[5] ^ 29);
        chars[20] = (char) (chars[3] ^ 21);
        chars[15] = (char) (chars[3] ^ 22);
        chars[11] = (char) (chars[18] ^ 10);
        chars[17] = (char) (chars[18] ^ 6);
        chars[16] = (char) (chars[10] ^ 84);
        chars[8] = (char) (chars[20] ^ 22);
        chars[4] = (char) (chars[11] ^ 16);
        chars[2] = (char) (chars[8] ^ 69);
        chars[9] = (char) (chars[20] ^ 1);
        chars[6] = (char) (chars[5] ^ 6);
        chars[1] = (char) (chars[8] ^ 10);
        chars[19] = (char) (chars[17] ^ 7);
        chars[7] = (char) (chars[19] ^ 6);
        return new String(chars).intern();
    }

    /**
     * Returning this without calling super leaves the stack trace empty. Throwable's constructor
     * calls this method, so capture is skipped from construction on.
     */
    @Override
    public Throwable fillInStackTrace() {
        return this;
    }
}

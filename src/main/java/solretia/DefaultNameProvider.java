/*
 * Passes Channel2 a six-character name that is assembled from chars by buildName at construction.
 */
package solretia;

public final class DefaultNameProvider extends Channel2 {

    public DefaultNameProvider() {
        super(buildName());
    }

    // Builds the name passed to the superclass
    private static String buildName() {
        // Each char after the first is an XOR of one set earlier, so the assignment order matters.
        // Interning makes equal names share one String instance.
        char[] chars = new char[6];
        chars[5] = (char) (0xffffcb6f ^ 0xffffcb56);
        chars[0] = (char) (chars[5] ^ 0x61);
        chars[2] = (char) (chars[5] ^ 0xc);
        chars[1] = (char) (chars[2] ^ 7);
        chars[4] = (char) (chars[2] ^ 4);
        chars[3] = (char) (chars[1] ^ 7);

        return new String(chars).intern();
    }
}

/*
 * Configures a BaseConfig2 with a five-character name built by chained XORs, a new Scheduler2, and
 * null as the third argument.
 */
package solretia;

public class DefaultTileSource extends BaseConfig2 {
    /**
     * Each char after index 1 derives from one set earlier, so these lines cannot be reordered.
     */
    private static String name() {
        char[] chars = new char[5];
        chars[1] = (char) (0xffff9819 ^ 0xffff985a);
        chars[2] = (char) (chars[1] ^ 0xe);
        chars[0] = (char) (chars[2] ^ 8);
        chars[4] = (char) (chars[0] ^ 0x13);
        chars[3] = (char) (chars[0] ^ 0x14);
        return new String(chars).intern();
    }

    public DefaultTileSource() {
        super(name(), new Scheduler2(), null);
    }
}

/*
 * Passes SecretKeyGenerator3 a name from name(), the number 512 and a new SecureRandomKeyGen, and
 * adds no state or methods of its own.
 */
package solretia;

public class TextBufferSource
        extends SecretKeyGenerator3 {

    public TextBufferSource() {
        // name() must be static because Java evaluates constructor arguments before super runs,
        // when no instance state exists.
        super(name(), 512, new SecureRandomKeyGen());
    }

    // rebuilds the name at runtime from an XOR-chained char table
    private static String name() {
        // Seventeen chars, seeded in slot 16; each line reads a slot set above it, so the order
        // must be kept.
        char[] ca = new char[17];
        ca[16] = (char) (0xffff8d17 ^ 0xffff8d25);
        ca[14] = (char) (ca[16] ^ 7);
        ca[0] = (char) (ca[16] ^ 0x7a);
        ca[2] = (char) (ca[16] ^ 0x73);
        ca[6] = (char) (ca[2] ^ 0x24);
        ca[5] = (char) (ca[16] ^ 0x59);
        ca[13] = (char) (ca[5] ^ 0x46);
        ca[1] = (char) (ca[2] ^ 0xc);
        ca[7] = (char) (ca[0] ^ 0x21);
        ca[11] = (char) (ca[1] ^ 0x7c);
        ca[12] = (char) (ca[1] ^ 0x7f);
        ca[8] = (char) (ca[7] ^ 7);
        ca[10] = (char) (ca[5] ^ 0x5e);
        ca[3] = (char) (ca[2] ^ 2);
        ca[15] = (char) (ca[12] ^ 3);
        ca[9] = (char) (ca[16] ^ 0x1f);
        ca[4] = (char) (ca[0] ^ 0x1b);
        return new String(ca).intern();
    }
}

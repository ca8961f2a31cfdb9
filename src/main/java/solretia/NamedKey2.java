/*
 * Supplies PbkdfSecretKeyFactory with a six-character name built at runtime and the fixed values 5
 * and 4.
 */
package solretia;

public class NamedKey2 extends PbkdfSecretKeyFactory {
    public NamedKey2() {
        super(createName(), 5, 4);
    }

    private static String createName() {
        char[] buffer = new char[6];

        // Assigned first because every other slot derives from it, directly or through another
        // slot.
        buffer[0] = (char) (0xffff9eb0 ^ 0xffff9ee0);
        buffer[2] = (char) (buffer[0] ^ 27);
        buffer[5] = (char) (buffer[2] ^ 121);
        buffer[1] = (char) (buffer[0] ^ 18);
        buffer[4] = (char) (buffer[0] ^ 22);
        buffer[3] = (char) (buffer[4] ^ 2);

        return new String(buffer).intern();
    }
}

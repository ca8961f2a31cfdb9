/*
 * Supplies PbkdfSecretKeyFactory with a six-char name assembled at runtime and the numbers 5 and
 * 14.
 */
package solretia;

public class DefaultKeyConfig extends PbkdfSecretKeyFactory {
    public DefaultKeyConfig() {
        super(
                nameChars(),
                5,
                14
        );
    }

    private static String nameChars() {
        // Each char comes from an XOR chain starting at charArray[2], so each must be set after
        // the one it reads.
        final char[] charArray = new char[6];
        charArray[2] = (char) (0xffffcb45 ^ 0xffffcb0e);
        charArray[1] = (char) (charArray[2] ^ 9);
        charArray[5] = (char) (charArray[1] ^ 0x70);
        charArray[4] = (char) (charArray[2] ^ 0xd);
        charArray[3] = (char) (charArray[4] ^ 2);
        charArray[0] = (char) (charArray[5] ^ 0x62);
        return new String(charArray).intern();
    }
}

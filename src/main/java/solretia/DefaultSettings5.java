/*
 * Configures PbkdfSecretKeyFactory with a six-character name built at construction time, together
 * with the values 5 and 7.
 */
package solretia;

public class DefaultSettings5 extends PbkdfSecretKeyFactory {
    public DefaultSettings5() {
        super(unscrambleName(), 5, 7);
    }

    // Builds the name passed to the base class.
    private static String unscrambleName() {
        // Index 3 is seeded from a XOR of two constants and every other index is XORed from it.
        // Index 3 must therefore be filled first, and the result is interned.
        char[] name = new char[6];

        name[3] = (char) (0xffff821e ^ 0xffff825a);
        name[1] = (char) (name[3] ^ 6);
        name[0] = (char) (name[3] ^ 20);
        name[5] = (char) (name[1] ^ 112);
        name[2] = (char) (name[3] ^ 15);
        name[4] = (char) (name[3] ^ 2);

        return new String(name).intern();
    }
}

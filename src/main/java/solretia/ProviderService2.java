/*
 * Exception with a fixed message: the no-argument constructor hands CodecException3 a string
 * rebuilt by decodeName.
 */
package solretia;

public class ProviderService2 extends CodecException3 {
    private static final long serialVersionUID = 1L;

    public ProviderService2() {
        // A static helper is needed because no instance method can run before the super call.
        super(decodeName());
    }

    private static String decodeName() {
        char[] chars = new char[14];
        // Slot 8 anchors the chain, and every other slot is derived from it through fixed XORs
        // before the result is interned.
        chars[8] = (char) (0xffffa6f0 ^ 0xffffa695);
        chars[13] = (char) (chars[8] ^ 35);
        chars[4] = (char) (chars[8] ^ 21);
        chars[2] = (char) (chars[8] ^ 0);
        chars[1] = (char) (chars[8] ^ 11);
        chars[10] = (char) (chars[13] ^ 102);
        chars[9] = (char) (chars[2] ^ 1);
        chars[12] = (char) (chars[10] ^ 111);
        chars[11] = (char) (chars[4] ^ 53);
        chars[3] = (char) (chars[2] ^ 29);
        chars[7] = (char) (chars[2] ^ 17);
        chars[0] = (char) (chars[9] ^ 17);
        chars[5] = (char) (chars[10] ^ 69);
        chars[6] = (char) (chars[10] ^ 67);
        return new String(chars).intern();
    }
}

/*
 * Creates a PbeKeyFactory preset with a fixed set of arguments. The first argument is a name
 * assembled at runtime; the others are constants passed straight to the superclass constructor.
 */
package solretia;

public class DefaultSettings7 extends PbeKeyFactory {

    public DefaultSettings7() {
        super(decodeName(), null, false, 2, 2, 160, 0);
    }

    // Builds the encoded first constructor argument
    private static String decodeName() {
        // The string is rebuilt and interned on each call, so every instance shares one string
        // object for the name.
        final char[] cs = new char[20];
        cs[14] = (char) (0xffffdd2a ^ 0xffffdd6f);
        cs[17] = (char) (cs[14] ^ 0x74);
        cs[1] = (char) (cs[17] ^ 0x73);
        cs[13] = (char) (cs[1] ^ 0x12);
        cs[7] = (char) (cs[13] ^ 0x18);
        cs[0] = (char) (cs[7] ^ 0x18);
        cs[3] = (char) (cs[17] ^ 0x46);
        cs[2] = (char) (cs[13] ^ 0x15);
        cs[15] = (char) (cs[3] ^ 0x3a);
        cs[8] = (char) (cs[17] ^ 0x5c);
        cs[10] = (char) (cs[7] ^ 0x2b);
        cs[6] = (char) (cs[10] ^ 0xb);
        cs[19] = (char) (cs[2] ^ 0x75);
        cs[12] = (char) (cs[8] ^ 0x24);
        cs[9] = (char) (cs[15] ^ 0x2c);
        cs[18] = (char) (cs[15] ^ 0x7b);
        cs[16] = (char) (cs[13] ^ 0x14);
        cs[5] = (char) (cs[10] ^ 0x17);
        cs[11] = (char) (cs[10] ^ 0x31);
        cs[4] = (char) (cs[2] ^ 0x2c);
        return new String(cs).intern();
    }

}

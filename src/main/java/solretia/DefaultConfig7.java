/*
 * Configures PbeKeyFactory with a name computed by keyName and a fixed set of further constructor
 * arguments, whose meaning is defined by that superclass.
 */
package solretia;

public class DefaultConfig7 extends PbeKeyFactory {

    public DefaultConfig7() {
        super(keyName(),
                null,
                true,
                2,
                1,
                256,
                128);
    }

    private static String keyName() {
        // Each of the 24 characters is derived by XOR from a seed or from characters set earlier,
        // so the assignments depend on this order. The interned result lets repeated calls share
        // one String instance.
        char[] chars = new char[24];
        chars[18] = (char)(0xffff8fda ^ 0xffff8fa9);
        chars[5] = (char)(chars[18] ^ 0x7);
        chars[7] = (char)(chars[18] ^ 0x20);
        chars[16] = (char)(chars[5] ^ 0x12);
        chars[11] = (char)(chars[18] ^ 0x1d);
        chars[15] = (char)(chars[16] ^ 0x9);
        chars[21] = (char)(chars[5] ^ 0x37);
        chars[20] = (char)(chars[11] ^ 0x43);
        chars[0] = (char)(chars[21] ^ 0x13);
        chars[6] = (char)(chars[21] ^ 0x2b);
        chars[1] = (char)(chars[16] ^ 0x24);
        chars[4] = (char)(chars[18] ^ 0x1a);
        chars[12] = (char)(chars[16] ^ 0x2);
        chars[8] = (char)(chars[0] ^ 0x18);
        chars[2] = (char)(chars[16] ^ 0x23);
        chars[13] = (char)(chars[6] ^ 0x3c);
        chars[9] = (char)(chars[18] ^ 0x32);
        chars[23] = (char)(chars[11] ^ 0x2d);
        chars[19] = (char)(chars[2] ^ 0x2d);
        chars[10] = (char)(chars[16] ^ 0x7);
        chars[22] = (char)(chars[4] ^ 0x2b);
        chars[14] = (char)(chars[0] ^ 0x27);
        chars[17] = (char)(chars[20] ^ 0x44);
        chars[3] = (char)(chars[0] ^ 0x27);
        return (new String(chars)).intern();
    }
}

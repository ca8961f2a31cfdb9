/*
 * Converts one byte holding a hex digit character to its value from 0 to 15. Any other byte throws
 * a DecodingException whose message ends with that byte.
 */
package solretia;

public class HexUtil {
    HexUtil() {
    }

    /**
     * The byte is widened to char and passed to Character.digit with radix 16, which returns the
     * digit's value or -1. For example, '7' gives 7, and both 'b' and 'B' give 11. On -1, the
     * message prefix is built in a local 52-char array.
     */
    static int hexValue(byte value) throws DecodingException {
        int digit = Character.digit((char) value, 16);
        if (digit != -1) {
            return digit;
        }
        char[] c = new char[52];
        c[35] = (char) (0x39d8 ^ 0x39b1);
        c[16] = (char) (c[35] ^ 0xd);
        c[13] = (char) (c[16] ^ 0xa);
        c[51] = (char) (c[16] ^ 0x44);
        c[0] = (char) (c[16] ^ 0x2d);
        c[9] = (char) (c[0] ^ 0x1b);
        c[26] = (char) (c[0] ^ 0x28);
        c[40] = (char) (c[51] ^ 8);
        c[4] = (char) (c[26] ^ 0xd);
        c[34] = (char) (c[0] ^ 0x2d);
        c[31] = (char) (c[4] ^ 5);
        c[7] = (char) (c[34] ^ 0x44);
        c[14] = (char) (c[26] ^ 2);
        c[44] = (char) (c[16] ^ 0xd);
        c[20] = (char) (c[9] ^ 0x68);
        c[46] = (char) (c[0] ^ 0x69);
        c[21] = (char) (c[4] ^ 0x4c);
        c[37] = (char) (c[35] ^ 0);
        c[38] = (char) (c[51] ^ 0x54);
        c[5] = (char) (c[21] ^ 0x49);
        c[41] = (char) (c[26] ^ 0x13);
        c[47] = (char) (c[40] ^ 0x19);
        c[3] = (char) (c[51] ^ 0x41);
        c[15] = (char) (c[34] ^ 0xb);
        c[17] = (char) (c[3] ^ 8);
        c[33] = (char) (c[26] ^ 0x41);
        c[42] = (char) (c[34] ^ 5);
        c[12] = (char) (c[14] ^ 6);
        c[2] = (char) (c[47] ^ 0x47);
        c[29] = (char) (c[46] ^ 0x41);
        c[39] = (char) (c[37] ^ 0x49);
        c[28] = (char) (c[15] ^ 0x19);
        c[1] = (char) (c[51] ^ 0x4e);
        c[24] = (char) (c[33] ^ 0x54);
        c[50] = (char) (c[9] ^ 0x68);
        c[25] = (char) (c[44] ^ 0x49);
        c[10] = (char) (c[25] ^ 0x6c);
        c[8] = (char) (c[38] ^ 0x21);
        c[19] = (char) (c[12] ^ 2);
        c[11] = (char) (c[21] ^ 0);
        c[27] = (char) (c[33] ^ 0);
        c[32] = (char) (c[17] ^ 0xd);
        c[45] = (char) (c[15] ^ 0x17);
        c[22] = (char) (c[15] ^ 1);
        c[36] = (char) (c[9] ^ 0x35);
        c[23] = (char) (c[39] ^ 0x4f);
        c[49] = (char) (c[41] ^ 0x5b);
        c[6] = (char) (c[26] ^ 5);
        c[18] = (char) (c[19] ^ 9);
        c[30] = (char) (c[8] ^ 0x39);
        c[43] = (char) (c[0] ^ 0x2d);
        c[48] = (char) (c[6] ^ 0x52);
        String prefix = new String(c).intern();
        // StringBuffer has no byte overload, so append widens the byte to int and writes its
        // decimal form. For example, 'g' (0x67) appends 103.
        throw new DecodingException(new StringBuffer(prefix).append(value).toString());
    }
}

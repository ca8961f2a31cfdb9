/*
 * Runs a check in its constructor. After BaseCheck is set up with 1, it builds a name from a
 * character table and asks ProviderLookup whether that name exists. If it does not, it throws
 * IllegalStateException with a message built the same way. Creating an instance is therefore the
 * check itself, and a constructor that returns means the lookup passed.
 */
package solretia;

public class SecurityCheck extends BaseCheck {
    public SecurityCheck() {
        super(1);

        // The key comes from a constant expression and seeds the first character; every other
        // character is XORed from earlier ones, so changing the key changes every character.
        char[] cs = decodeChars(1894600974 - 199560571 - 84);
        if (!ProviderLookup.exists(new String(cs).intern())) {
            // Each message character is derived from one set before it, so moving an assignment
            // above the one it reads would produce a different message.
            char[] cs1 = new char[18];
            cs1[6] = (char) (0x3fef ^ 0x3fcf);
            cs1[9] = (char) (cs1[6] ^ 0x54);
            cs1[16] = (char) (cs1[6] ^ 0x45);
            cs1[0] = (char) (cs1[9] ^ 0x36);
            cs1[2] = (char) (cs1[6] ^ 0x73);
            cs1[3] = (char) (cs1[9] ^ 0x59);
            cs1[17] = (char) (cs1[6] ^ 0x44);
            cs1[13] = (char) (cs1[6] ^ 0x41);
            cs1[15] = (char) (cs1[17] ^ 8);
            cs1[7] = (char) (cs1[9] ^ 0x1a);
            cs1[1] = (char) (cs1[0] ^ 9);
            cs1[4] = (char) (cs1[7] ^ 0x38);
            cs1[8] = (char) (cs1[17] ^ 0xb);
            cs1[10] = (char) (cs1[7] ^ 0x4e);
            cs1[14] = (char) (cs1[15] ^ 0xe);
            cs1[11] = (char) (cs1[17] ^ 1);
            cs1[5] = (char) (cs1[11] ^ 0x54);
            cs1[12] = (char) (cs1[4] ^ 0x38);
            throw new IllegalStateException(new String(cs1).intern());
        }
    }

    /**
     * Only cs[7] reads the key. Each later assignment reads only entries already set, so all 30
     * entries are filled, and reordering the lines changes the result.
     */
    private static char[] decodeChars(int key) {
        char[] cs = new char[30];
        cs[7] = (char) (0x4351 ^ key);
        cs[18] = (char) (cs[7] ^ 5);
        cs[23] = (char) (cs[7] ^ 0xf);
        cs[0] = (char) (cs[7] ^ 1);
        cs[24] = (char) (cs[18] ^ 9);
        cs[14] = (char) (cs[18] ^ 7);
        cs[25] = (char) (cs[24] ^ 0xe);
        cs[4] = (char) (cs[0] ^ 0xd);
        cs[20] = (char) (cs[4] ^ 0x4c);
        cs[26] = (char) (cs[24] ^ 7);
        cs[5] = (char) (cs[7] ^ 1);
        cs[9] = (char) (cs[14] ^ 0x15);
        cs[11] = (char) (cs[26] ^ 4);
        cs[17] = (char) (cs[24] ^ 0);
        cs[19] = (char) (cs[25] ^ 0x1f);
        cs[21] = (char) (cs[4] ^ 7);
        cs[22] = (char) (cs[14] ^ 2);
        cs[27] = (char) (cs[20] ^ 0x71);
        cs[13] = (char) (cs[11] ^ 0x15);
        cs[6] = (char) (cs[27] ^ 0x2a);
        cs[1] = (char) (cs[4] ^ 0x10);
        cs[15] = (char) (cs[24] ^ 7);
        cs[16] = (char) (cs[27] ^ 0x71);
        cs[28] = (char) (cs[23] ^ 0x17);
        cs[3] = (char) (cs[24] ^ 0x4c);
        cs[29] = (char) (cs[20] ^ 0x1f);
        cs[2] = (char) (cs[18] ^ 0xc);
        cs[10] = (char) (cs[9] ^ 0x1a);
        cs[8] = (char) (cs[29] ^ 0x52);
        cs[12] = (char) (cs[9] ^ 0xa);
        return cs;
    }
}

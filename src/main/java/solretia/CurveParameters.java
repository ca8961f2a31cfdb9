/*
 * Sets up a PbeKeyFactory with a name built at run time and a fixed set of constructor arguments.
 * The class adds no behaviour beyond that constructor.
 */
package solretia;

public class CurveParameters extends PbeKeyFactory {
    public CurveParameters() {
        super(buildName(), null, true, 2, 4, 256, 128);
    }

    /**
     * Each entry after cs[4] is derived by XOR from an entry already set, so the order of the
     * assignments matters: moving a line above the one it reads would read a zero char instead.
     * The result is interned, so repeated constructions share one String instance.
     */
    private static String buildName() {
        char[] cs = new char[32];
        cs[4] = (char) (0x6c4c ^ 0x6c25);
        cs[28] = (char) (cs[4] ^ 0x2a);
        cs[13] = (char) (cs[28] ^ 2);
        cs[29] = (char) (cs[13] ^ 0x6c);
        cs[26] = (char) (cs[13] ^ 2);
        cs[15] = (char) (cs[13] ^ 0x25);
        cs[27] = (char) (cs[26] ^ 1);
        cs[5] = (char) (cs[29] ^ 0x59);
        cs[3] = (char) (cs[5] ^ 0x23);
        cs[1] = (char) (cs[4] ^ 0x2b);
        cs[31] = (char) (cs[29] ^ 0x6e);
        cs[21] = (char) (cs[13] ^ 0x35);
        cs[9] = (char) (cs[29] ^ 0x6c);
        cs[24] = (char) (cs[21] ^ 0x27);
        cs[11] = (char) (cs[27] ^ 0x77);
        cs[6] = (char) (cs[3] ^ 0x3f);
        cs[2] = (char) (cs[6] ^ 0x2d);
        cs[12] = (char) (cs[5] ^ 0x42);
        cs[8] = (char) (cs[3] ^ 0x1f);
        cs[25] = (char) (cs[1] ^ 0x6f);
        cs[23] = (char) (cs[15] ^ 0x21);
        cs[18] = (char) (cs[27] ^ 0x74);
        cs[20] = (char) (cs[21] ^ 0x1d);
        cs[0] = (char) (cs[5] ^ 0x24);
        cs[10] = (char) (cs[25] ^ 0x1f);
        cs[14] = (char) (cs[25] ^ 0x43);
        cs[17] = (char) (cs[9] ^ 0x74);
        cs[22] = (char) (cs[3] ^ 0x16);
        cs[19] = (char) (cs[23] ^ 7);
        cs[30] = (char) (cs[12] ^ 0x74);
        cs[7] = (char) (cs[30] ^ 0x11);
        cs[16] = (char) (cs[4] ^ 0x5b);
        return new String(cs).intern();
    }
}

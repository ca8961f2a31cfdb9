/*
 * Creates a PbeKeyFactory whose name is built at run time, passing constant numeric settings to
 * the superclass.
 */
package solretia;

public class DefaultAlgorithmSpec2
    extends PbeKeyFactory
{
    public DefaultAlgorithmSpec2()
    {
        // The name comes from factoryName; the remaining arguments are constants whose meaning
        // PbeKeyFactory defines.
        super(DefaultAlgorithmSpec2.factoryName(), null, true, 2, 4, 128, 128);
    }

    /**
     * Builds a 32-character string by XOR steps: one slot is seeded from a pair of constants, and
     * each later slot is derived from a slot already filled, so the order of assignments must be
     * kept.
     */
    private static String factoryName()
    {
        char[] cArray = new char[32];
        cArray[13] = (char) (0x476b ^ 0x472a);
        cArray[23] = (char) (cArray[13] ^ 4);
        cArray[25] = (char) (cArray[13] ^ 0x6c);
        cArray[20] = (char) (cArray[25] ^ 0x44);
        cArray[24] = (char) (cArray[23] ^ 0x16);
        cArray[3] = (char) (cArray[24] ^ 4);
        cArray[19] = (char) (cArray[25] ^ 0x6f);
        cArray[10] = (char) (cArray[13] ^ 0x73);
        cArray[8] = (char) (cArray[13] ^ 9);
        cArray[4] = (char) (cArray[25] ^ 0x44);
        cArray[5] = (char) (cArray[19] ^ 0x36);
        cArray[17] = (char) (cArray[3] ^ 0x65);
        cArray[15] = (char) (cArray[4] ^ 0xd);
        cArray[31] = (char) (cArray[19] ^ 1);
        cArray[14] = (char) (cArray[3] ^ 0x39);
        cArray[29] = (char) (cArray[13] ^ 0x6c);
        cArray[28] = (char) (cArray[8] ^ 0xb);
        cArray[1] = (char) (cArray[20] ^ 0x2b);
        cArray[0] = (char) (cArray[28] ^ 0x13);
        cArray[18] = (char) (cArray[10] ^ 0xa);
        cArray[22] = (char) (cArray[8] ^ 9);
        cArray[27] = (char) (cArray[25] ^ 0x6f);
        cArray[12] = (char) (cArray[24] ^ 0x65);
        cArray[7] = (char) (cArray[5] ^ 0x27);
        cArray[16] = (char) (cArray[22] ^ 0x70);
        cArray[21] = (char) (cArray[17] ^ 0x46);
        cArray[11] = (char) (cArray[1] ^ 0x77);
        cArray[26] = (char) (cArray[8] ^ 0xb);
        cArray[6] = (char) (cArray[26] ^ 0x2b);
        cArray[2] = (char) (cArray[31] ^ 6);
        cArray[30] = (char) (cArray[10] ^ 0x70);
        cArray[9] = (char) (cArray[1] ^ 3);
        // intern returns the pooled canonical instance, so every call yields the same String
        // object for equal contents.
        return new String(cArray).intern();
    }
}

/*
 * Builds a small static lookup table of two string pairs when the class is first initialized. Each
 * key and value is assembled one character at a time into a char array. One element starts from a
 * constant, and the rest are XOR-derived from elements already filled in. The array is then turned
 * into an interned String and stored in the shared map, so the map is complete once class
 * initialization finishes.
 */
package solretia;

import java.util.HashMap;
import java.util.Map;

public class AlgorithmNames {

    private static final String DH_PROVIDER_PREFIX = "org.bouncycastle.jcajce.provider.asymmetric.dh.";

    /**
     * Package-private and mutable, with no locking of its own; the static initializer below fills
     * it before any other code in this class runs.
     */
    static final Map<String, String> names = new HashMap<String, String>();

    static
    {
        // Each of the nineteen indices 0 to 18 is assigned exactly once below, so no slot keeps
        // the default zero char.
        char[] cs = new char[19];
        cs[0] = (char) (0x6536 ^ 0x6565);
        // Keep these statements in order: each reads an element set earlier, and reading an unset
        // slot would yield zero and change the text.
        cs[1] = (char) (cs[0] ^ 0x26);
        cs[5] = (char) (cs[0] ^ 0x21);
        cs[7] = (char) (cs[1] ^ 0x10);
        cs[12] = (char) (cs[1] ^ 0x36);
        cs[13] = (char) (cs[0] ^ 0x3f);
        cs[14] = (char) (cs[5] ^ 0x13);
        cs[6] = (char) (cs[7] ^ 0x11);
        cs[18] = (char) (cs[6] ^ 7);
        cs[4] = (char) (cs[6] ^ 0x1b);
        cs[15] = (char) (cs[7] ^ 0x16);
        cs[17] = (char) (cs[18] ^ 0x16);
        cs[11] = (char) (cs[6] ^ 0xd);
        cs[9] = (char) (cs[12] ^ 8);
        cs[3] = (char) (cs[7] ^ 0x15);
        cs[2] = (char) (cs[0] ^ 0x23);
        cs[16] = (char) (cs[14] ^ 0x12);
        cs[10] = (char) (cs[11] ^ 0x1c);
        cs[8] = (char) (cs[9] ^ 0x2f);
        String firstKey = new String(cs).intern();
        // The seed is a constant int expression whose sum stays below Integer.MAX_VALUE, so it
        // does not overflow.
        char[] cs1 = firstValueChars(61495695 + 1115339391 - 32);
        names.put(firstKey, new String(cs1).intern());
        // Second key, built the same way; all nineteen slots are again set once, and every read
        // still comes after the matching write.
        char[] cs2 = new char[19];
        cs2[14] = (char) (0x7a88 ^ 0x7afa);
        cs2[2] = (char) (cs2[14] ^ 2);
        cs2[8] = (char) (cs2[2] ^ 0x14);
        cs2[16] = (char) (cs2[14] ^ 0x13);
        cs2[0] = (char) (cs2[16] ^ 0x32);
        cs2[12] = (char) (cs2[0] ^ 0x15);
        cs2[10] = (char) (cs2[16] ^ 4);
        cs2[3] = (char) (cs2[2] ^ 0);
        cs2[1] = (char) (cs2[12] ^ 0x33);
        cs2[5] = (char) (cs2[8] ^ 0x16);
        cs2[4] = (char) (cs2[10] ^ 0xa);
        cs2[18] = (char) (cs2[5] ^ 1);
        cs2[15] = (char) (cs2[8] ^ 9);
        cs2[11] = (char) (cs2[1] ^ 0xc);
        cs2[9] = (char) (cs2[1] ^ 0x3e);
        cs2[7] = (char) (cs2[16] ^ 4);
        cs2[13] = (char) (cs2[11] ^ 0x16);
        cs2[17] = (char) (cs2[16] ^ 0x15);
        cs2[6] = (char) (cs2[17] ^ 0);
        String secondKey = new String(cs2).intern();
        // This sum also stays within int range; secondValueChars keeps only the low 16 bits of its
        // XOR.
        char[] cs3 = secondValueChars(1009731956 + 505502060 - 114);
        names.put(secondKey, new String(cs3).intern());
    }

    /**
     * Only the low 16 bits of seed matter, because the first XOR result is cast to char; the rest
     * of the 72-slot array is derived from earlier slots in statement order, so lines cannot be
     * moved or removed without changing the text.
     */
    private static char[] firstValueChars(int seed) {
        char[] cs = new char[72];
        cs[35] = (char) (0x1392 ^ seed);
        cs[2] = (char) (cs[35] ^ 0xa);
        cs[51] = (char) (cs[2] ^ 2);
        cs[66] = (char) (cs[51] ^ 0x15);
        cs[68] = (char) (cs[66] ^ 4);
        cs[25] = (char) (cs[2] ^ 0x3e);
        cs[71] = (char) (cs[25] ^ 0x31);
        cs[52] = (char) (cs[25] ^ 0x2d);
        cs[24] = (char) (cs[66] ^ 0x25);
        cs[55] = (char) (cs[2] ^ 0x17);
        cs[10] = (char) (cs[52] ^ 0x11);
        cs[57] = (char) (cs[2] ^ 0x13);
        cs[6] = (char) (cs[71] ^ 0x1a);
        cs[8] = (char) (cs[6] ^ 0x1a);
        cs[33] = (char) (cs[66] ^ 4);
        cs[54] = (char) (cs[57] ^ 3);
        cs[60] = (char) (cs[68] ^ 0x21);
        cs[1] = (char) (cs[57] ^ 4);
        cs[34] = (char) (cs[8] ^ 0);
        cs[17] = (char) (cs[54] ^ 0x14);
        cs[36] = (char) (cs[68] ^ 0xf);
        cs[13] = (char) (cs[68] ^ 0xc);
        cs[50] = (char) (cs[1] ^ 0xf);
        cs[58] = (char) (cs[17] ^ 1);
        cs[40] = (char) (cs[57] ^ 0x1d);
        cs[21] = (char) (cs[8] ^ 0x1c);
        cs[32] = (char) (cs[51] ^ 0x3f);
        cs[14] = (char) (cs[51] ^ 0x1a);
        cs[31] = (char) (cs[35] ^ 0x1f);
        cs[65] = (char) (cs[58] ^ 5);
        cs[38] = (char) (cs[52] ^ 0x13);
        cs[9] = (char) (cs[35] ^ 0xc);
        cs[7] = (char) (cs[52] ^ 0x17);
        cs[28] = (char) (cs[71] ^ 0x1b);
        cs[29] = (char) (cs[8] ^ 0x15);
        cs[44] = (char) (cs[57] ^ 0x1c);
        cs[62] = (char) (cs[36] ^ 0x3a);
        cs[16] = (char) (cs[17] ^ 0x17);
        cs[19] = (char) (cs[31] ^ 2);
        cs[0] = (char) (cs[16] ^ 0xf);
        cs[39] = (char) (cs[1] ^ 0);
        cs[27] = (char) (cs[60] ^ 0x31);
        cs[41] = (char) (cs[55] ^ 0x4f);
        cs[22] = (char) (cs[21] ^ 0x16);
        cs[37] = (char) (cs[22] ^ 0x12);
        cs[49] = (char) (cs[62] ^ 0x39);
        cs[30] = (char) (cs[31] ^ 0xa);
        cs[63] = (char) (cs[34] ^ 0xb);
        cs[11] = (char) (cs[63] ^ 0x1d);
        cs[61] = (char) (cs[35] ^ 0x34);
        cs[56] = (char) (cs[37] ^ 2);
        cs[45] = (char) (cs[19] ^ 0x11);
        cs[70] = (char) (cs[19] ^ 4);
        cs[26] = (char) (cs[2] ^ 0x26);
        cs[64] = (char) (cs[25] ^ 0x21);
        cs[3] = (char) (cs[2] ^ 0x17);
        cs[46] = (char) (cs[8] ^ 0xd);
        cs[59] = (char) (cs[50] ^ 0x40);
        cs[15] = (char) (cs[66] ^ 0x15);
        cs[67] = (char) (cs[64] ^ 0x1d);
        cs[23] = (char) (cs[0] ^ 0x44);
        cs[53] = (char) (cs[25] ^ 0x3a);
        cs[20] = (char) (cs[16] ^ 6);
        cs[69] = (char) (cs[31] ^ 0x28);
        cs[4] = (char) (cs[9] ^ 8);
        cs[42] = (char) (cs[58] ^ 0x10);
        cs[18] = (char) (cs[27] ^ 0x13);
        cs[47] = (char) (cs[26] ^ 0x3f);
        cs[48] = (char) (cs[58] ^ 0x5d);
        cs[12] = (char) (cs[15] ^ 0x5a);
        cs[5] = (char) (cs[42] ^ 0x4d);
        cs[43] = (char) (cs[13] ^ 0x1b);
        return cs;
    }

    /**
     * Same scheme for a 12-slot array, all twelve set once; 0xffffa212 is a negative int whose
     * high bits are dropped by the char cast, so only the low 16 bits of the XOR take effect.
     */
    private static char[] secondValueChars(int seed) {
        char[] cs = new char[12];
        cs[6] = (char) (0xffffa212 ^ seed);
        cs[0] = (char) (cs[6] ^ 0x2c);
        cs[7] = (char) (cs[0] ^ 8);
        cs[2] = (char) (cs[7] ^ 0x1b);
        cs[9] = (char) (cs[7] ^ 0x6d);
        cs[11] = (char) (cs[7] ^ 0x61);
        cs[5] = (char) (cs[6] ^ 0x44);
        cs[8] = (char) (cs[6] ^ 0x52);
        cs[10] = (char) (cs[5] ^ 8);
        cs[3] = (char) (cs[5] ^ 0x6b);
        cs[4] = (char) (cs[5] ^ 0x1b);
        cs[1] = (char) (cs[6] ^ 0x37);
        return cs;
    }
}

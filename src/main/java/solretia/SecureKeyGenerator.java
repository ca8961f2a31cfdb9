/*
 * Holds one to eight key entries on top of a Context5 that is built from the given random source
 * and from parameters derived from the first entry. The constructor checks the array length and
 * keeps the array itself; getKeys and keyCount read it back.
 */
package solretia;

import java.security.SecureRandom;

public class SecureKeyGenerator extends Context5 {
    /**
     * Set once in the constructor, and only after the length check passes.
     */
    private final KeyEntry[] keys;

    public SecureKeyGenerator(KeyEntry[] parameters, SecureRandom random) {
        // The base parameters come from parameters[0] alone; the other entries only go into keys.
        super(random, KeyParams.from(parameters[0]));
        // Accepted lengths are 1 to 8. For example, 9 entries fail here with an
        // IllegalArgumentException and nothing is stored.
        if (parameters.length == 0 || parameters.length > 8) {
            char[] cs = new char[56];
            cs[23] = (char) (0x482 ^ 0x4ed);
            cs[27] = (char) (cs[23] ^ 0x4f);
            cs[8] = (char) (cs[27] ^ 0x45);
            cs[35] = (char) (cs[23] ^ 0xa);
            cs[33] = (char) (cs[35] ^ 0x11);
            cs[39] = (char) (cs[35] ^ 0x54);
            cs[51] = (char) (cs[35] ^ 0x10);
            cs[48] = (char) (cs[27] ^ 0x4e);
            cs[55] = (char) (cs[48] ^ 0xb);
            cs[46] = (char) (cs[55] ^ 0x45);
            cs[15] = (char) (cs[23] ^ 0xa);
            cs[45] = (char) (cs[27] ^ 0x18);
            cs[31] = (char) (cs[23] ^ 0xd);
            cs[50] = (char) (cs[39] ^ 0x5d);
            cs[1] = (char) (cs[23] ^ 2);
            cs[53] = (char) (cs[15] ^ 0xc);
            cs[11] = (char) (cs[35] ^ 0x17);
            cs[30] = (char) (cs[55] ^ 0x45);
            cs[17] = (char) (cs[51] ^ 0x12);
            cs[4] = (char) (cs[55] ^ 4);
            cs[26] = (char) (cs[33] ^ 0x10);
            cs[42] = (char) (cs[26] ^ 0xa);
            cs[21] = (char) (cs[45] ^ 0x4b);
            cs[9] = (char) (cs[15] ^ 0x11);
            cs[34] = (char) (cs[50] ^ 0x1b);
            cs[25] = (char) (cs[9] ^ 0x18);
            cs[52] = (char) (cs[23] ^ 0x1c);
            cs[37] = (char) (cs[34] ^ 0x19);
            cs[47] = (char) (cs[9] ^ 0x1d);
            cs[38] = (char) (cs[48] ^ 0x4e);
            cs[49] = (char) (cs[47] ^ 0xa);
            cs[12] = (char) (cs[38] ^ 0x53);
            cs[6] = (char) (cs[8] ^ 4);
            cs[54] = (char) (cs[27] ^ 0x56);
            cs[5] = (char) (cs[48] ^ 0x1c);
            cs[22] = (char) (cs[48] ^ 6);
            cs[28] = (char) (cs[53] ^ 0xb);
            cs[3] = (char) (cs[11] ^ 0x22);
            cs[18] = (char) (cs[22] ^ 0x1c);
            cs[16] = (char) (cs[8] ^ 0xb);
            cs[20] = (char) (cs[46] ^ 0);
            cs[41] = (char) (cs[22] ^ 9);
            cs[10] = (char) (cs[33] ^ 0x11);
            cs[0] = (char) (cs[52] ^ 0x1f);
            cs[40] = (char) (cs[31] ^ 0x42);
            cs[2] = (char) (cs[54] ^ 5);
            cs[13] = (char) (cs[25] ^ 0x4c);
            cs[19] = (char) (cs[18] ^ 0x1c);
            cs[7] = (char) (cs[37] ^ 3);
            cs[36] = (char) (cs[15] ^ 0);
            cs[29] = (char) (cs[0] ^ 9);
            cs[43] = (char) (cs[50] ^ 8);
            cs[32] = (char) (cs[26] ^ 1);
            cs[24] = (char) (cs[10] ^ 0x10);
            cs[14] = (char) (cs[28] ^ 0xe);
            cs[44] = (char) (cs[53] ^ 0x49);
            throw new IllegalArgumentException(new String(cs).intern());
        }
        this.keys = parameters;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller that modifies it changes this
     * generator's keys.
     */
    public KeyEntry[] getKeys() {
        return this.keys;
    }

    /**
     * Always between 1 and 8 once construction succeeds, because the constructor rejects other
     * lengths.
     */
    public int keyCount() {
        return this.keys.length;
    }
}

/*
 * java.security.Provider whose name and info strings are built at construction from character
 * arrays, with a version of 1.0. The constructor supplies only the name, version and info. In both
 * builders, a single element is seeded from a pair of constants, and each remaining element is
 * XORed from an element that was already set.
 */
package solretia;

import java.security.Provider;

public class CryptoProvider2 extends Provider {
    CryptoProvider2() {
        // The strings come from static helpers because the super call must run first and cannot
        // use instance state.
        super(buildName(), 1.0, buildInfo());
    }


    /**
     * Fills all 35 slots, each of which reads a slot assigned on an earlier line. Because of this,
     * the assignment order matters: moving a line above its source would make it read '\0'.
     */
    private static String buildInfo() {
        char[] base2 = new char[35];
        // This seed is the only value that does not depend on another slot.
        base2[1] = (char) (0xffffb40e ^ 0xffffb44d);
        base2[15] = (char) (base2[1] ^ 32);
        base2[2] = (char) (base2[15] ^ 37);
        base2[34] = (char) (base2[1] ^ 49);
        base2[4] = (char) (base2[15] ^ 51);
        base2[20] = (char) (base2[4] ^ 2);
        base2[3] = (char) (base2[20] ^ 27);
        base2[31] = (char) (base2[15] ^ 10);
        base2[12] = (char) (base2[20] ^ 114);
        base2[5] = (char) (base2[1] ^ 16);
        base2[33] = (char) (base2[4] ^ 53);
        base2[19] = (char) (base2[34] ^ 82);
        base2[16] = (char) (base2[3] ^ 60);
        base2[24] = (char) (base2[4] ^ 63);
        base2[25] = (char) (base2[12] ^ 77);
        base2[0] = (char) (base2[31] ^ 43);
        base2[21] = (char) (base2[24] ^ 14);
        base2[7] = (char) (base2[21] ^ 39);
        base2[17] = (char) (base2[34] ^ 0);
        base2[8] = (char) (base2[17] ^ 27);
        base2[30] = (char) (base2[2] ^ 48);
        base2[14] = (char) (base2[31] ^ 12);
        base2[32] = (char) (base2[15] ^ 7);
        base2[29] = (char) (base2[15] ^ 12);
        base2[26] = (char) (base2[31] ^ 73);
        base2[27] = (char) (base2[15] ^ 51);
        base2[10] = (char) (base2[15] ^ 6);
        base2[13] = (char) (base2[21] ^ 50);
        base2[9] = (char) (base2[14] ^ 29);
        base2[28] = (char) (base2[31] ^ 27);
        base2[6] = (char) (base2[16] ^ 85);
        base2[22] = (char) (base2[30] ^ 24);
        base2[11] = (char) (base2[19] ^ 68);
        base2[23] = (char) (base2[5] ^ 55);
        base2[18] = (char) (base2[32] ^ 1);
        // The finished array becomes a String, and intern returns the canonical instance for equal
        // text.
        return new String(base2).intern();
    }

    /**
     * Builds the 16-character provider name with the same scheme, so the assignment order here
     * matters in the same way.
     */
    private static String buildName() {
        char[] chars = new char[16];
        // The seed from which every other name character is derived.
        chars[6] = (char) (0xfffffde9 ^ 0xfffffdb6);
        chars[15] = (char) (chars[6] ^ 24);
        chars[13] = (char) (chars[6] ^ 13);
        chars[12] = (char) (chars[15] ^ 24);
        chars[2] = (char) (chars[12] ^ 25);
        chars[11] = (char) (chars[6] ^ 27);
        chars[8] = (char) (chars[11] ^ 13);
        chars[0] = (char) (chars[12] ^ 29);
        chars[3] = (char) (chars[15] ^ 14);
        chars[1] = (char) (chars[15] ^ 4);
        chars[14] = (char) (chars[11] ^ 10);
        chars[9] = (char) (chars[13] ^ 10);
        chars[10] = (char) (chars[1] ^ 6);
        chars[7] = (char) (chars[11] ^ 2);
        chars[4] = (char) (chars[0] ^ 18);
        chars[5] = (char) (chars[7] ^ 21);
        return new String(chars).intern();
    }
}

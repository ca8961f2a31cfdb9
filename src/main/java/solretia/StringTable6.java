/*
 * Static lookup table filled once when the class loads. Its static initializer builds two key
 * strings and two value strings from character arrays computed by XOR chains, interns them and
 * stores two key/value pairs in a shared HashMap. Each array starts from one seeded character, and
 * every other slot is derived by XOR from slots already filled, so the order of the assignments
 * matters. buildChars applies the same scheme to a 22-character value derived from an int key.
 */
package solretia;

import java.util.HashMap;
import java.util.Map;

public final class StringTable6 {

    /**
     * The map is a plain HashMap with no synchronization; it is populated inside the static
     * initializer.
     */
    static final Map<String,String> entries = new HashMap<>();

    static {
        // Each of the 19 slots is assigned exactly once, from slot 6 or from a slot set on an
        // earlier line, so moving a line above its source would read a still-zero char.
        char[] chars1 = new char[19];
        chars1[6] = (char) (0x34bd ^ 0x34c9);
        chars1[16] = (char) (chars1[6] ^ 7);
        chars1[12] = (char) (chars1[6] ^ 0x37);
        chars1[18] = (char) (chars1[6] ^ 7);
        chars1[4] = (char) (chars1[6] ^ 0x1b);
        chars1[3] = (char) (chars1[18] ^ 3);
        // Slots 2 and 3 both come from slot 18 XOR 3, so they hold the same character.
        chars1[2] = (char) (chars1[18] ^ 3);
        chars1[0] = (char) (chars1[6] ^ 0x27);
        chars1[11] = (char) (chars1[6] ^ 0xd);
        chars1[15] = (char) (chars1[12] ^ 0x30);
        chars1[7] = (char) (chars1[16] ^ 0x16);
        chars1[17] = (char) (chars1[4] ^ 0xa);
        chars1[14] = (char) (chars1[18] ^ 0x12);
        chars1[13] = (char) (chars1[6] ^ 0x18);
        chars1[10] = (char) (chars1[13] ^ 9);
        chars1[8] = (char) (chars1[13] ^ 8);
        chars1[9] = (char) (chars1[13] ^ 0x27);
        chars1[5] = (char) (chars1[15] ^ 1);
        chars1[1] = (char) (chars1[16] ^ 6);
        String __str1 = new String(chars1).intern();
        // Subtraction binds tighter than XOR, so the key is (12 - 1266018347) ^ 0xd219c500,
        // computed in int arithmetic before buildChars sees it.
        String __str2 = new String(buildChars(12 - 1266018347 ^ 0xd219c500)).intern();
        entries.put(__str1, __str2);
        // Second key, built the same way; all 19 slots trace back to slot 8.
        char[] chars2 = new char[19];
        chars2[8] = (char) (0x5378 ^ 0x531c);
        chars2[16] = (char) (chars2[8] ^ 5);
        chars2[17] = (char) (chars2[16] ^ 0x15);
        chars2[3] = (char) (chars2[8] ^ 0x14);
        chars2[12] = (char) (chars2[16] ^ 0x27);
        chars2[11] = (char) (chars2[12] ^ 0x3f);
        chars2[9] = (char) (chars2[8] ^ 0x2f);
        chars2[13] = (char) (chars2[12] ^ 0x29);
        chars2[4] = (char) (chars2[17] ^ 0x1b);
        chars2[18] = (char) (chars2[4] ^ 0x1c);
        chars2[1] = (char) (chars2[4] ^ 0x1a);
        chars2[6] = (char) (chars2[8] ^ 0x10);
        chars2[10] = (char) (chars2[18] ^ 0x16);
        chars2[7] = (char) (chars2[12] ^ 0x23);
        chars2[14] = (char) (chars2[9] ^ 0x39);
        chars2[0] = (char) (chars2[4] ^ 0x3c);
        // Slot 2 repeats slot 3's derivation, slot 8 XOR 0x14, so the two characters are equal.
        chars2[2] = (char) (chars2[8] ^ 0x14);
        chars2[15] = (char) (chars2[17] ^ 0x19);
        chars2[5] = (char) (chars2[6] ^ 6);
        String __str3 = new String(chars2).intern();
        char[] chars3 = new char[3];
        // The shared upper 16 bits of both operands cancel in the XOR, so the cast to char drops
        // nothing.
        chars3[1] = (char) (0xffff888f ^ 0xffff88ce);
        chars3[0] = (char) (chars3[1] ^ 0x13);
        chars3[2] = (char) (chars3[1] ^ 0x16);
        String __str4 = new String(chars3).intern();
        entries.put(__str3, __str4);
    }

    /**
     * Private constructor; the class only exposes its static map.
     */
    private StringTable6() {
    }

    /**
     * Derives 22 characters from key: slot 4 is key XOR -11623 cut to 16 bits by the char cast,
     * and every other slot is reached from slot 4 through a chain of XORs, so one key fixes the
     * whole array.
     */
    private static char[] buildChars(final int key) {
        final char[] value = new char[22];
        value[4] = (char) (key ^ -11623);
        value[14] = (char) (value[4] ^ 29);
        // XOR with 0 copies slot 14 unchanged, just as slot 5 later copies slot 12.
        value[17] = (char) (value[14] ^ 0);
        value[1] = (char) (value[14] ^ 4);
        value[0] = (char) (value[17] ^ 15);
        value[7] = (char) (value[0] ^ 24);
        value[6] = (char) (value[0] ^ 9);
        value[8] = (char) (value[4] ^ 1);
        value[12] = (char) (value[4] ^ 86);
        value[20] = (char) (value[12] ^ 75);
        value[15] = (char) (value[4] ^ 27);
        value[9] = (char) (value[12] ^ 94);
        value[13] = (char) (value[6] ^ 48);
        value[5] = (char) (value[12] ^ 0);
        value[11] = (char) (value[20] ^ 10);
        value[10] = (char) (value[11] ^ 27);
        value[19] = (char) (value[11] ^ 36);
        value[18] = (char) (value[14] ^ 17);
        value[3] = (char) (value[8] ^ 24);
        value[16] = (char) (value[9] ^ 2);
        value[21] = (char) (value[17] ^ 28);
        value[2] = (char) (value[11] ^ 25);
        return value;
    }
}

/*
 * Maps an integer mode, accepted only as 5 or 6, to fixed integer constants (a limit, a count and
 * an offset) and to a display name. Any other mode makes each method throw
 * IllegalArgumentException, whose message is a 27-character text built one char at a time and
 * followed by the rejected mode. Every member is static, there is no mutable state, and the
 * methods can be called in any order. checkMode validates against the two public constants, while
 * the switches match the same values as literals.
 */
package solretia;

public class ModeLookup {
    /**
     * Only these two values pass checkMode. The switches below test the literals 5 and 6 instead
     * of these constants, so adding a mode means updating every switch and checkMode together.
     */
    public static final int MODE_FIVE = 5;
    public static final int MODE_SIX = 6;

    /**
     * The private constructor prevents instantiation, since every member is static.
     */
    private ModeLookup() {}

    /**
     * Returns 2592 for mode 5 and 5664 for mode 6. Any other value, including 0 and negatives,
     * reaches default and throws, so callers never receive a sentinel value.
     */
    static int lookupLimit(int mode) {
        switch(mode) {
            case 5: return 2592;
            case 6: return 5664;
            default:
                // error message is assembled at runtime
                char[] chars = new char[27];
                // Both operands share their upper 16 bits, which cancel under XOR. The cast to
                // char keeps only the low 16 bits, and that char is the seed every other slot
                // derives from.
                chars[8] = (char) (0xffff8bc9 ^ 0xffff8bba);
                // Each later slot is an already written slot XORed with a small constant, so the
                // order matters. Moving a line above the line that sets its source would read the
                // array's default zero char. All 27 slots are written exactly once.
                chars[0] = (char) (chars[8] ^ 6);
                chars[15] = (char) (chars[8] ^ 0xa);
                chars[4] = (char) (chars[15] ^ 0x16);
                chars[9] = (char) (chars[8] ^ 0x16);
                chars[23] = (char) (chars[0] ^ 7);
                chars[1] = (char) (chars[23] ^ 0x1c);
                chars[26] = (char) (chars[4] ^ 0x4f);
                chars[20] = (char) (chars[8] ^ 0x16);
                chars[19] = (char) (chars[15] ^ 0xd);
                chars[22] = (char) (chars[0] ^ 0x1a);
                chars[25] = (char) (chars[0] ^ 0x4f);
                chars[21] = (char) (chars[20] ^ 2);
                chars[17] = (char) (chars[22] ^ 0xc);
                chars[24] = (char) (chars[0] ^ 0xc);
                chars[6] = (char) (chars[26] ^ 0x4e);
                // This uses the same expression as the line above, so slots 6 and 3 hold the same
                // character.
                chars[3] = (char) (chars[26] ^ 0x4e);
                chars[13] = (char) (chars[21] ^ 0xe);
                chars[14] = (char) (chars[26] ^ 0x54);
                chars[16] = (char) (chars[21] ^ 0x47);
                chars[10] = (char) (chars[22] ^ 0xc);
                chars[2] = (char) (chars[1] ^ 5);
                chars[5] = (char) (chars[16] ^ 0x57);
                chars[12] = (char) (chars[19] ^ 6);
                chars[18] = (char) (chars[26] ^ 0x41);
                chars[11] = (char) (chars[14] ^ 1);
                chars[7] = (char) (chars[3] ^ 0x4e);
                // intern yields the pooled canonical copy of the built text. The mode is then
                // appended in decimal, so a call with 7 produces a message ending in "7".
                throw new IllegalArgumentException(new String(chars).intern() + mode);
        }
    }

    /**
     * Returns 14880 for mode 5 and 38432 for mode 6. Other modes throw as in lookupLimit, with the
     * message built from a different seed and chain.
     */
    static int lookupCount(int mode) {
        switch(mode) {
            case 5: return 14880;
            case 6: return 38432;
            default:
                char[] chars = new char[27];
                // Slot 9 is the seed here, taken from two constants whose upper bits cancel. The
                // remaining slots chain from it in the order written, and all 27 are set once.
                chars[9] = (char) (0x26f7 ^ 0x2692);
                chars[13] = (char) (chars[9] ^ 0xc);
                chars[12] = (char) (chars[9] ^ 0x17);
                chars[8] = (char) (chars[12] ^ 1);
                chars[5] = (char) (chars[8] ^ 4);
                chars[22] = (char) (chars[9] ^ 0xa);
                chars[3] = (char) (chars[5] ^ 0x19);
                chars[23] = (char) (chars[22] ^ 0x1d);
                chars[11] = (char) (chars[12] ^ 7);
                chars[18] = (char) (chars[8] ^ 0x12);
                chars[1] = (char) (chars[5] ^ 0x19);
                chars[14] = (char) (chars[23] ^ 6);
                chars[16] = (char) (chars[12] ^ 0x52);
                chars[2] = (char) (chars[12] ^ 0x19);
                chars[4] = (char) (chars[14] ^ 0x1b);
                chars[21] = (char) (chars[3] ^ 9);
                chars[15] = (char) (chars[4] ^ 0x16);
                chars[10] = (char) (chars[8] ^ 0x10);
                chars[7] = (char) (chars[9] ^ 0x45);
                chars[25] = (char) (chars[14] ^ 0x4e);
                chars[0] = (char) (chars[16] ^ 0x55);
                chars[26] = (char) (chars[2] ^ 0x4b);
                chars[24] = (char) (chars[2] ^ 0x12);
                chars[19] = (char) (chars[22] ^ 0x1b);
                chars[17] = (char) (chars[7] ^ 0x43);
                chars[6] = (char) (chars[18] ^ 0xf);
                chars[20] = (char) (chars[25] ^ 0x5f);
                // The message is interned before the mode is concatenated, so the thrown message
                // itself is a new, non-interned String.
                throw new IllegalArgumentException(new String(chars).intern() + mode);
        }
    }

    /**
     * Returns normally for 5 or 6 and throws otherwise. Because it compares against MODE_FIVE and
     * MODE_SIX, it stays correct only while those constants equal the literals used in the
     * switches.
     */
    static void checkMode(int mode) {
        if (mode != MODE_FIVE && mode != MODE_SIX) {
            char[] chars = new char[27];
            // Slot 8 seeds this chain. Every one of the 27 slots is assigned exactly once, each
            // only after its source slot.
            chars[8] = (char) (0x4ba1 ^ 0x4bd2);
            chars[19] = (char) (chars[8] ^ 7);
            chars[17] = (char) (chars[8] ^ 0x10);
            chars[2] = (char) (chars[19] ^ 0x1f);
            chars[9] = (char) (chars[17] ^ 6);
            chars[0] = (char) (chars[2] ^ 0x1e);
            chars[24] = (char) (chars[0] ^ 0xc);
            chars[25] = (char) (chars[8] ^ 0x49);
            chars[11] = (char) (chars[17] ^ 0x16);
            chars[20] = (char) (chars[11] ^ 0x10);
            chars[23] = (char) (chars[19] ^ 6);
            chars[10] = (char) (chars[23] ^ 0x11);
            chars[4] = (char) (chars[24] ^ 0x16);
            chars[1] = (char) (chars[0] ^ 0x1b);
            chars[13] = (char) (chars[25] ^ 0x53);
            chars[6] = (char) (chars[9] ^ 0xb);
            chars[18] = (char) (chars[9] ^ 4);
            chars[16] = (char) (chars[17] ^ 0x43);
            chars[5] = (char) (chars[24] ^ 0xe);
            chars[7] = (char) (chars[13] ^ 0x49);
            chars[15] = (char) (chars[18] ^ 0x18);
            chars[21] = (char) (chars[10] ^ 4);
            chars[12] = (char) (chars[7] ^ 0x52);
            chars[3] = (char) (chars[10] ^ 0xd);
            chars[26] = (char) (chars[10] ^ 0x43);
            chars[14] = (char) (chars[2] ^ 0x1f);
            chars[22] = (char) (chars[8] ^ 0x1c);
            // The rejected mode is appended, so checkMode(-1) produces a message ending in "-1".
            throw new IllegalArgumentException(new String(chars).intern() + mode);
        }
    }

    /**
     * This is the only public method. It returns a 10-character name for mode 5 and a 12-character
     * name for mode 6. Each name is rebuilt on every call and then interned, so repeated calls
     * return the same String instance.
     */
    public static String nameOfMode(int mode) {
        switch(mode) {
            case 5: {
                char[] chars = new char[10];
                // The upper bits of the two operands cancel, so the char cast keeps just the seed
                // for slot 1. Slots 0 through 9 are all filled from it.
                chars[1] = (char) (0xffff8bdc ^ 0xffff8b88);
                chars[0] = (char) (chars[1] ^ 0x25);
                chars[7] = (char) (chars[1] ^ 0x24);
                // Slots 6 and 8 come from the same expression on slot 0 and so hold the same
                // character.
                chars[6] = (char) (chars[0] ^ 0x5c);
                chars[2] = (char) (chars[6] ^ 0x68);
                chars[8] = (char) (chars[0] ^ 0x5c);
                chars[3] = (char) (chars[7] ^ 0x23);
                chars[4] = (char) (chars[1] ^ 0x18);
                chars[5] = (char) (chars[3] ^ 0x12);
                chars[9] = (char) (chars[3] ^ 0x1a);
                return new String(chars).intern();
            }
            case 6: {
                char[] chars = new char[12];
                // This is the seed for the 12-character name. Each following line reads only slots
                // already set, so the sequence must not be reordered.
                chars[8] = (char) (0xffff9d36 ^ 0xffff9d1b);
                chars[2] = (char) (chars[8] ^ 0x68);
                chars[5] = (char) (chars[8] ^ 0x6c);
                chars[3] = (char) (chars[5] ^ 0x12);
                chars[4] = (char) (chars[5] ^ 0xd);
                chars[10] = (char) (chars[5] ^ 8);
                chars[11] = (char) (chars[8] ^ 0x64);
                chars[0] = (char) (chars[2] ^ 0x34);
                chars[1] = (char) (chars[0] ^ 0x25);
                chars[6] = (char) (chars[1] ^ 0x79);
                chars[7] = (char) (chars[4] ^ 0x3c);
                // XOR with 0 copies slot 11 unchanged, so slots 9 and 11 match.
                chars[9] = (char) (chars[11] ^ 0);
                return new String(chars).intern();
            }
            // Unknown modes throw here instead of returning null, so a returned name is never
            // null.
            default: {
                char[] chars = new char[27];
                // This chain covers all 27 slots once each, starting from slot 13.
                chars[13] = (char) (0x1d08 ^ 0x1d61);
                chars[25] = (char) (chars[13] ^ 0x53);
                chars[18] = (char) (chars[25] ^ 0x5b);
                chars[10] = (char) (chars[18] ^ 2);
                chars[5] = (char) (chars[18] ^ 0x16);
                chars[21] = (char) (chars[13] ^ 0xe);
                chars[7] = (char) (chars[5] ^ 0x57);
                chars[3] = (char) (chars[7] ^ 0x4e);
                chars[17] = (char) (chars[13] ^ 0xa);
                chars[26] = (char) (chars[3] ^ 0x4e);
                chars[14] = (char) (chars[3] ^ 0x1a);
                chars[0] = (char) (chars[3] ^ 0x1b);
                chars[8] = (char) (chars[17] ^ 0x10);
                chars[22] = (char) (chars[26] ^ 0x4f);
                chars[11] = (char) (chars[17] ^ 0x16);
                chars[19] = (char) (chars[5] ^ 3);
                chars[1] = (char) (chars[10] ^ 0xd);
                chars[15] = (char) (chars[10] ^ 0x1a);
                chars[24] = (char) (chars[0] ^ 0xc);
                chars[9] = (char) (chars[18] ^ 4);
                chars[2] = (char) (chars[1] ^ 5);
                chars[4] = (char) (chars[17] ^ 0xc);
                chars[12] = (char) (chars[24] ^ 0xb);
                chars[20] = (char) (chars[26] ^ 0x45);
                chars[6] = (char) (chars[7] ^ 0x4e);
                chars[16] = (char) (chars[12] ^ 0x52);
                chars[23] = (char) (chars[15] ^ 0xb);
                throw new IllegalArgumentException(new String(chars).intern() + mode);
            }
        }
    }

    /**
     * Returns 5224 for mode 5 and 12392 for mode 6. It does not call checkMode, because its
     * default branch rejects unknown modes itself. For example, lookupOffset(4) throws before any
     * value is returned.
     */
    static int lookupOffset(int mode) {
        switch(mode) {
            case 5: return 5224;
            case 6: return 12392;
            default:
                char[] chars = new char[27];
                // Slot 26 is seeded first, and the other 26 slots derive from it or from each
                // other in the order listed.
                chars[26] = (char) (0x1a58 ^ 0x1a78);
                chars[21] = (char) (chars[26] ^ 0x47);
                chars[4] = (char) (chars[26] ^ 0x4f);
                chars[12] = (char) (chars[26] ^ 0x52);
                chars[7] = (char) (chars[12] ^ 0x52);
                chars[11] = (char) (chars[7] ^ 0x55);
                chars[13] = (char) (chars[21] ^ 0xe);
                chars[25] = (char) (chars[12] ^ 0x48);
                chars[2] = (char) (chars[11] ^ 0x1e);
                chars[6] = (char) (chars[25] ^ 0x54);
                chars[5] = (char) (chars[21] ^ 0x10);
                chars[10] = (char) (chars[12] ^ 0x11);
                chars[23] = (char) (chars[7] ^ 0x52);
                chars[18] = (char) (chars[10] ^ 2);
                chars[8] = (char) (chars[26] ^ 0x53);
                chars[20] = (char) (chars[2] ^ 0xe);
                chars[22] = (char) (chars[2] ^ 4);
                chars[15] = (char) (chars[23] ^ 0xb);
                chars[14] = (char) (chars[15] ^ 0xd);
                chars[17] = (char) (chars[22] ^ 0xc);
                chars[3] = (char) (chars[8] ^ 0x1d);
                chars[24] = (char) (chars[7] ^ 0x59);
                chars[9] = (char) (chars[17] ^ 6);
                chars[19] = (char) (chars[4] ^ 0x1b);
                // XOR with 0 copies the source, so slot 1 equals slot 3, and slot 0 below equals
                // slot 11.
                chars[1] = (char) (chars[3] ^ 0);
                chars[16] = (char) (chars[13] ^ 0x49);
                chars[0] = (char) (chars[11] ^ 0);
                throw new IllegalArgumentException(new String(chars).intern() + mode);
        }
    }
}

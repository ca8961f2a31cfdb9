/*
 * Encodes ints into an int array used as a byte buffer, one value from 0 to 255 per slot, most
 * significant byte first, with -1 marking a free slot. appendInt scans for the first run of four
 * free slots and passes that index to writeIntAt. writeIntAt and writeShortAt check the index
 * against the array. If it fits, they fill the slots and return. Otherwise they build a message
 * from a fixed prefix, this object's string form and fixed fragments, and throw java.lang.Error.
 * Subclasses pass their id and name straight through to NamedSlot.
 */
package solretia;

public abstract class ByteSlotWriter extends NamedSlot {
    public ByteSlotWriter(int id, String name) {
        super(id, name);
    }

    /**
     * Writes the value into the first run of four slots that all hold -1.
     */
    public void appendInt(int value, int[] bytes) {
        // Stays -1 when no free run of four exists, and writeIntAt then takes its negative-index
        // branch and throws instead of writing anything.
        int index = -1;
        int i = 0;
        // The bound length - 3 keeps i + 3 inside the array. For a length of 6, i tries 0, 1 and
        // 2. For arrays shorter than four the body never runs, so index stays -1.
        while (i < bytes.length - 3) {
            // Only an exact -1 counts as free. Every byte this class writes is 0 to 255, so a slot
            // filled here is never chosen again. For [5, -1, -1, -1, -1, 7] the run starts at 1.
            if (bytes[i] == -1 && bytes[i + 1] == -1 && bytes[i + 2] == -1 && bytes[i + 3] == -1) {
                index = i;
                // Stopping at the first match means the lowest free run is used, not the longest
                // or last.
                break;
            }
            i++;
        }
        // Either writes the four bytes at the found index or, when none was found, throws with the
        // negative-index message.
        writeIntAt(value, index, bytes);
    }

    /**
     * Writes the value big-endian into four slots starting at index.
     */
    public void writeIntAt(int value, int index, int[] bytes) {
        // Builds the message prefix one char at a time. Each char is XORed from a constant or from
        // a char set earlier, so the order of these assignments matters: editing one line changes
        // every char derived from it. The prefix is built on every call, even when the write
        // succeeds and the prefix is never used.
        char[] prefixChars = new char[18];
        prefixChars[7] = (char) (0x39 ^ 0x4d);
        prefixChars[6] = (char) (prefixChars[7] ^ 84);
        prefixChars[0] = (char) (prefixChars[6] ^ 116);
        prefixChars[14] = (char) (prefixChars[6] ^ 73);
        prefixChars[3] = (char) (prefixChars[7] ^ 29);
        prefixChars[13] = (char) (prefixChars[6] ^ 82);
        prefixChars[10] = (char) (prefixChars[0] ^ 38);
        prefixChars[9] = (char) (prefixChars[13] ^ 82);
        prefixChars[4] = (char) (prefixChars[3] ^ 7);
        prefixChars[1] = (char) (prefixChars[13] ^ 0);
        prefixChars[12] = (char) (prefixChars[10] ^ 5);
        prefixChars[5] = (char) (prefixChars[1] ^ 21);
        prefixChars[16] = (char) (prefixChars[10] ^ 23);
        prefixChars[11] = (char) (prefixChars[12] ^ 18);
        prefixChars[2] = (char) (prefixChars[4] ^ 23);
        prefixChars[15] = (char) (prefixChars[6] ^ 84);
        prefixChars[8] = (char) (prefixChars[5] ^ 8);
        prefixChars[17] = (char) (prefixChars[3] ^ 73);
        // intern hands back the canonical pooled instance of this text, so repeated calls share
        // one String.
        String prefix = new String(prefixChars).intern();
        // A negative index skips the write and falls through to the final throw. This includes the
        // -1 that appendInt passes when no free run was found.
        if (index >= 0) {
            // Four slots, index to index + 3, must all lie inside the array. With a length of 8,
            // index 4 writes slots 4 to 7, while index 5 fails because 8 is not below 8.
            if (index + 3 < bytes.length) {
                // The mask is 0xFF000000. The unsigned shift >>> is what keeps the top byte from 0
                // to 255 for negative values: -1 gives 255, where >> would give -1. For 0x12345678
                // the four slots become 0x12, 0x34, 0x56 and 0x78.
                bytes[index] = (-16777216 & value) >>> 24;
                // The mask is applied before the signed shift, so the masked value is never
                // negative and the result stays between 0 and 255.
                bytes[index + 1] = (16711680 & value) >> 16;
                bytes[index + 2] = (65280 & value) >> 8;
                bytes[index + 3] = value & 255;
                // Returning here is the only exit that writes anything; every other path ends in a
                // throw.
                return;
            }
            // StringBuilder.append(Object) uses String.valueOf, so the message carries this
            // object's toString output after the prefix.
            StringBuilder message = new StringBuilder(prefix).append(this);
            // Builds a fixed fragment with the same chained XOR scheme as the prefix, seeded from
            // its own constant.
            char[] indexChars = new char[25];
            indexChars[11] = (char) (0xffff85f7 ^ 0xffff8583);
            indexChars[9] = (char) (indexChars[11] ^ 29);
            indexChars[22] = (char) (indexChars[11] ^ 27);
            indexChars[14] = (char) (indexChars[22] ^ 27);
            indexChars[0] = (char) (indexChars[14] ^ 84);
            indexChars[8] = (char) (indexChars[11] ^ 84);
            indexChars[24] = (char) (indexChars[14] ^ 84);
            indexChars[4] = (char) (indexChars[14] ^ 28);
            indexChars[18] = (char) (indexChars[0] ^ 83);
            indexChars[23] = (char) (indexChars[9] ^ 7);
            indexChars[13] = (char) (indexChars[8] ^ 65);
            indexChars[16] = (char) (indexChars[14] ^ 4);
            indexChars[7] = (char) (indexChars[24] ^ 78);
            indexChars[15] = (char) (indexChars[0] ^ 0);
            indexChars[3] = (char) (indexChars[16] ^ 4);
            indexChars[1] = (char) (indexChars[14] ^ 3);
            indexChars[12] = (char) (indexChars[22] ^ 79);
            indexChars[6] = (char) (indexChars[4] ^ 9);
            indexChars[17] = (char) (indexChars[8] ^ 79);
            indexChars[10] = (char) (indexChars[4] ^ 6);
            indexChars[2] = (char) (indexChars[1] ^ 30);
            indexChars[5] = (char) (indexChars[9] ^ 73);
            indexChars[21] = (char) (indexChars[12] ^ 73);
            indexChars[19] = (char) (indexChars[4] ^ 1);
            indexChars[20] = (char) (indexChars[9] ^ 29);
            // The rejected index follows this fragment as a decimal number, so the message shows
            // the exact value that failed the bounds check.
            message = message.append(new String(indexChars).intern()).append(index);
            // Builds a second fixed fragment that goes after the index, again by chained XOR from
            // its own seed.
            char[] rangeChars = new char[40];
            rangeChars[17] = (char) (0x7c2c ^ 0x7c45);
            rangeChars[11] = (char) (rangeChars[17] ^ 6);
            rangeChars[30] = (char) (rangeChars[17] ^ 27);
            rangeChars[0] = (char) (rangeChars[17] ^ 73);
            rangeChars[32] = (char) (rangeChars[17] ^ 29);
            rangeChars[25] = (char) (rangeChars[30] ^ 23);
            rangeChars[7] = (char) (rangeChars[25] ^ 12);
            rangeChars[4] = (char) (rangeChars[25] ^ 69);
            rangeChars[18] = (char) (rangeChars[0] ^ 84);
            rangeChars[22] = (char) (rangeChars[25] ^ 69);
            rangeChars[8] = (char) (rangeChars[30] ^ 1);
            rangeChars[33] = (char) (rangeChars[4] ^ 69);
            rangeChars[16] = (char) (rangeChars[22] ^ 70);
            rangeChars[2] = (char) (rangeChars[22] ^ 85);
            rangeChars[29] = (char) (rangeChars[11] ^ 24);
            rangeChars[31] = (char) (rangeChars[29] ^ 30);
            rangeChars[14] = (char) (rangeChars[29] ^ 3);
            rangeChars[28] = (char) (rangeChars[18] ^ 17);
            rangeChars[20] = (char) (rangeChars[32] ^ 29);
            rangeChars[39] = (char) (rangeChars[30] ^ 11);
            rangeChars[24] = (char) (rangeChars[22] ^ 72);
            rangeChars[38] = (char) (rangeChars[0] ^ 65);
            rangeChars[10] = (char) (rangeChars[18] ^ 3);
            rangeChars[35] = (char) (rangeChars[10] ^ 22);
            rangeChars[37] = (char) (rangeChars[39] ^ 11);
            rangeChars[34] = (char) (rangeChars[10] ^ 87);
            rangeChars[6] = (char) (rangeChars[4] ^ 72);
            rangeChars[26] = (char) (rangeChars[6] ^ 72);
            rangeChars[13] = (char) (rangeChars[6] ^ 79);
            rangeChars[15] = (char) (rangeChars[14] ^ 84);
            rangeChars[1] = (char) (rangeChars[25] ^ 7);
            rangeChars[5] = (char) (rangeChars[16] ^ 18);
            rangeChars[21] = (char) (rangeChars[32] ^ 26);
            rangeChars[12] = (char) (rangeChars[14] ^ 26);
            rangeChars[27] = (char) (rangeChars[15] ^ 82);
            rangeChars[23] = (char) (rangeChars[16] ^ 18);
            rangeChars[3] = (char) (rangeChars[33] ^ 17);
            rangeChars[9] = (char) (rangeChars[39] ^ 89);
            rangeChars[19] = (char) (rangeChars[7] ^ 73);
            rangeChars[36] = (char) (rangeChars[38] ^ 19);
            message = message.append(new String(rangeChars).intern());
            // Throws Error rather than an Exception, so a catch (Exception) in a caller will not
            // stop it. The array is left unchanged on this path.
            throw new Error(message.toString());
        }
        // Negative-index branch: the message is the prefix, this object's string form and one
        // fixed fragment, with no number appended.
        StringBuilder message = new StringBuilder(prefix).append(this);
        // Built by chained XOR from its own seed, like the other fragments, and distinct from the
        // out-of-range text.
        char[] negativeChars = new char[33];
        negativeChars[26] = (char) (0x6c87 ^ 0x6cb3);
        negativeChars[16] = (char) (negativeChars[26] ^ 20);
        negativeChars[11] = (char) (negativeChars[26] ^ 93);
        negativeChars[24] = (char) (negativeChars[11] ^ 27);
        negativeChars[2] = (char) (negativeChars[24] ^ 7);
        negativeChars[14] = (char) (negativeChars[26] ^ 90);
        negativeChars[20] = (char) (negativeChars[11] ^ 4);
        negativeChars[13] = (char) (negativeChars[24] ^ 82);
        negativeChars[12] = (char) (negativeChars[14] ^ 29);
        negativeChars[5] = (char) (negativeChars[16] ^ 84);
        negativeChars[4] = (char) (negativeChars[11] ^ 73);
        negativeChars[18] = (char) (negativeChars[12] ^ 28);
        negativeChars[23] = (char) (negativeChars[12] ^ 28);
        negativeChars[19] = (char) (negativeChars[5] ^ 27);
        negativeChars[30] = (char) (negativeChars[2] ^ 1);
        negativeChars[8] = (char) (negativeChars[16] ^ 82);
        negativeChars[29] = (char) (negativeChars[16] ^ 89);
        negativeChars[28] = (char) (negativeChars[12] ^ 17);
        negativeChars[6] = (char) (negativeChars[26] ^ 92);
        negativeChars[17] = (char) (negativeChars[13] ^ 82);
        negativeChars[0] = (char) (negativeChars[28] ^ 66);
        negativeChars[25] = (char) (negativeChars[0] ^ 0);
        negativeChars[22] = (char) (negativeChars[19] ^ 9);
        negativeChars[9] = (char) (negativeChars[29] ^ 28);
        negativeChars[21] = (char) (negativeChars[30] ^ 84);
        negativeChars[15] = (char) (negativeChars[25] ^ 79);
        negativeChars[32] = (char) (negativeChars[6] ^ 27);
        negativeChars[7] = (char) (negativeChars[16] ^ 69);
        negativeChars[1] = (char) (negativeChars[14] ^ 12);
        negativeChars[31] = (char) (negativeChars[9] ^ 0);
        negativeChars[27] = (char) (negativeChars[29] ^ 89);
        negativeChars[3] = (char) (negativeChars[32] ^ 7);
        negativeChars[10] = (char) (negativeChars[9] ^ 69);
        message = message.append(new String(negativeChars).intern());
        // As with the out-of-range case, nothing has been written to the array when this Error is
        // thrown.
        throw new Error(message.toString());
    }

    /**
     * Writes the low 16 bits of the value big-endian into two slots starting at index.
     */
    public void writeShortAt(int value, int index, int[] bytes) {
        // Builds this method's own prefix by the same chained XOR scheme, using a seed and steps
        // different from writeIntAt's. It is built on every call, whether or not it is used.
        char[] prefixChars = new char[18];
        prefixChars[13] = (char) (0xffffb617 ^ 0xffffb665);
        prefixChars[7] = (char) (prefixChars[13] ^ 6);
        prefixChars[4] = (char) (prefixChars[7] ^ 26);
        prefixChars[17] = (char) (prefixChars[4] ^ 78);
        prefixChars[8] = (char) (prefixChars[4] ^ 1);
        prefixChars[2] = (char) (prefixChars[4] ^ 23);
        prefixChars[5] = (char) (prefixChars[7] ^ 19);
        prefixChars[3] = (char) (prefixChars[17] ^ 73);
        prefixChars[1] = (char) (prefixChars[7] ^ 6);
        prefixChars[10] = (char) (prefixChars[4] ^ 28);
        prefixChars[15] = (char) (prefixChars[3] ^ 29);
        prefixChars[14] = (char) (prefixChars[17] ^ 73);
        prefixChars[11] = (char) (prefixChars[10] ^ 23);
        prefixChars[0] = (char) (prefixChars[7] ^ 32);
        prefixChars[6] = (char) (prefixChars[17] ^ 0);
        prefixChars[16] = (char) (prefixChars[14] ^ 12);
        prefixChars[9] = (char) (prefixChars[15] ^ 84);
        prefixChars[12] = (char) (prefixChars[15] ^ 3);
        String prefix = new String(prefixChars).intern();
        // A negative index goes straight to the final throw. No free-slot scan feeds this method,
        // so its index always comes from the caller.
        if (index >= 0) {
            // Two slots must fit. With a length of 4, index 2 writes slots 2 and 3, while index 3
            // fails.
            if (index + 1 < bytes.length) {
                // Only the low 16 bits are kept, and higher bits are dropped silently. 0x12345678
                // becomes 0x56 and 0x78, and -1 becomes 255 and 255. Masking before >> keeps both
                // results from 0 to 255.
                bytes[index] = (65280 & value) >> 8;
                bytes[index + 1] = value & 255;
                return;
            }
            // Out-of-range message: prefix, this object's string form, a fixed fragment, the
            // index, then a closing fragment.
            StringBuilder message = new StringBuilder(prefix).append(this);
            char[] indexChars = new char[25];
            indexChars[10] = (char) (0xffff99d6 ^ 0xffff99b8);
            indexChars[5] = (char) (indexChars[10] ^ 78);
            indexChars[0] = (char) (indexChars[5] ^ 0);
            indexChars[16] = (char) (indexChars[5] ^ 80);
            indexChars[24] = (char) (indexChars[10] ^ 78);
            indexChars[21] = (char) (indexChars[5] ^ 73);
            indexChars[9] = (char) (indexChars[0] ^ 73);
            indexChars[8] = (char) (indexChars[16] ^ 80);
            indexChars[7] = (char) (indexChars[10] ^ 0);
            indexChars[4] = (char) (indexChars[7] ^ 6);
            indexChars[11] = (char) (indexChars[24] ^ 84);
            indexChars[3] = (char) (indexChars[4] ^ 28);
            indexChars[17] = (char) (indexChars[21] ^ 6);
            indexChars[20] = (char) (indexChars[4] ^ 28);
            indexChars[1] = (char) (indexChars[10] ^ 25);
            indexChars[13] = (char) (indexChars[20] ^ 21);
            indexChars[18] = (char) (indexChars[21] ^ 26);
            indexChars[15] = (char) (indexChars[3] ^ 84);
            indexChars[23] = (char) (indexChars[7] ^ 0);
            indexChars[6] = (char) (indexChars[7] ^ 15);
            indexChars[2] = (char) (indexChars[6] ^ 8);
            indexChars[19] = (char) (indexChars[3] ^ 29);
            indexChars[14] = (char) (indexChars[16] ^ 4);
            indexChars[22] = (char) (indexChars[3] ^ 27);
            indexChars[12] = (char) (indexChars[14] ^ 84);
            message = message.append(new String(indexChars).intern()).append(index);
            // The closing fragment is built by its own chained XOR sequence, independent of the
            // one in writeIntAt.
            char[] rangeChars = new char[40];
            rangeChars[18] = (char) (0x3d30 ^ 0x3d44);
            rangeChars[35] = (char) (rangeChars[18] ^ 21);
            rangeChars[8] = (char) (rangeChars[35] ^ 18);
            rangeChars[15] = (char) (rangeChars[35] ^ 65);
            rangeChars[10] = (char) (rangeChars[8] ^ 4);
            rangeChars[1] = (char) (rangeChars[35] ^ 3);
            rangeChars[0] = (char) (rangeChars[10] ^ 87);
            rangeChars[11] = (char) (rangeChars[35] ^ 14);
            rangeChars[20] = (char) (rangeChars[8] ^ 26);
            rangeChars[29] = (char) (rangeChars[1] ^ 21);
            rangeChars[12] = (char) (rangeChars[10] ^ 25);
            rangeChars[27] = (char) (rangeChars[15] ^ 82);
            rangeChars[39] = (char) (rangeChars[18] ^ 13);
            rangeChars[14] = (char) (rangeChars[18] ^ 0);
            rangeChars[32] = (char) (rangeChars[1] ^ 22);
            rangeChars[31] = (char) (rangeChars[20] ^ 0);
            rangeChars[17] = (char) (rangeChars[10] ^ 30);
            rangeChars[25] = (char) (rangeChars[29] ^ 18);
            rangeChars[24] = (char) (rangeChars[0] ^ 72);
            rangeChars[21] = (char) (rangeChars[1] ^ 12);
            rangeChars[3] = (char) (rangeChars[21] ^ 26);
            rangeChars[2] = (char) (rangeChars[1] ^ 23);
            rangeChars[26] = (char) (rangeChars[1] ^ 66);
            rangeChars[23] = (char) (rangeChars[18] ^ 0);
            rangeChars[33] = (char) (rangeChars[10] ^ 18);
            rangeChars[37] = (char) (rangeChars[27] ^ 0);
            rangeChars[16] = (char) (rangeChars[23] ^ 18);
            rangeChars[7] = (char) (rangeChars[25] ^ 12);
            rangeChars[34] = (char) (rangeChars[24] ^ 72);
            rangeChars[28] = (char) (rangeChars[15] ^ 69);
            rangeChars[38] = (char) (rangeChars[14] ^ 21);
            rangeChars[19] = (char) (rangeChars[21] ^ 78);
            rangeChars[30] = (char) (rangeChars[24] ^ 26);
            rangeChars[6] = (char) (rangeChars[10] ^ 31);
            rangeChars[36] = (char) (rangeChars[6] ^ 26);
            rangeChars[13] = (char) (rangeChars[2] ^ 82);
            rangeChars[22] = (char) (rangeChars[10] ^ 87);
            rangeChars[4] = (char) (rangeChars[6] ^ 72);
            rangeChars[5] = (char) (rangeChars[19] ^ 84);
            rangeChars[9] = (char) (rangeChars[8] ^ 83);
            message = message.append(new String(rangeChars).intern());
            // Error, not Exception, and the array has not been touched.
            throw new Error(message.toString());
        }
        // Negative-index message: prefix, this object's string form and one fixed fragment, with
        // no index appended.
        StringBuilder message = new StringBuilder(prefix).append(this);
        char[] negativeChars = new char[33];
        negativeChars[12] = (char) (0xffff834f ^ 0xffff833c);
        negativeChars[30] = (char) (negativeChars[12] ^ 7);
        negativeChars[0] = (char) (negativeChars[30] ^ 84);
        negativeChars[6] = (char) (negativeChars[12] ^ 27);
        negativeChars[22] = (char) (negativeChars[6] ^ 14);
        negativeChars[8] = (char) (negativeChars[30] ^ 6);
        negativeChars[26] = (char) (negativeChars[22] ^ 82);
        negativeChars[16] = (char) (negativeChars[6] ^ 72);
        negativeChars[31] = (char) (negativeChars[22] ^ 3);
        negativeChars[9] = (char) (negativeChars[16] ^ 69);
        negativeChars[18] = (char) (negativeChars[26] ^ 91);
        negativeChars[20] = (char) (negativeChars[26] ^ 89);
        negativeChars[4] = (char) (negativeChars[18] ^ 79);
        negativeChars[14] = (char) (negativeChars[22] ^ 8);
        negativeChars[2] = (char) (negativeChars[12] ^ 6);
        negativeChars[17] = (char) (negativeChars[26] ^ 70);
        negativeChars[10] = (char) (negativeChars[9] ^ 69);
        negativeChars[21] = (char) (negativeChars[2] ^ 85);
        negativeChars[13] = (char) (negativeChars[6] ^ 72);
        negativeChars[23] = (char) (negativeChars[0] ^ 79);
        negativeChars[3] = (char) (negativeChars[13] ^ 84);
        negativeChars[25] = (char) (negativeChars[14] ^ 78);
        negativeChars[5] = (char) (negativeChars[8] ^ 6);
        negativeChars[1] = (char) (negativeChars[14] ^ 12);
        negativeChars[11] = (char) (negativeChars[26] ^ 93);
        negativeChars[24] = (char) (negativeChars[5] ^ 6);
        negativeChars[15] = (char) (negativeChars[25] ^ 79);
        negativeChars[29] = (char) (negativeChars[8] ^ 11);
        negativeChars[19] = (char) (negativeChars[30] ^ 27);
        negativeChars[28] = (char) (negativeChars[13] ^ 66);
        negativeChars[7] = (char) (negativeChars[3] ^ 17);
        negativeChars[27] = (char) (negativeChars[7] ^ 69);
        negativeChars[32] = (char) (negativeChars[15] ^ 28);
        message = message.append(new String(negativeChars).intern());
        // Thrown with the array unchanged.
        throw new Error(message.toString());
    }
}

/*
 * Walks the entries of an ObjectMap through the EntryViewIterator superclass and serves them as an
 * ordered cursor. next and previous step the superclass and return only the entry's value. getKey
 * and getValue4 report the key and value of the entry held in the inherited lastReturned field,
 * and throw IllegalStateException when that field is null. Entries cannot be changed through this
 * cursor, because setValue always throws.
 */
package solretia;

public class RangeEntryIterator extends EntryViewIterator implements OrderedEntryCursor {

    /**
     * Holds the same map object that the constructor passes to the superclass.
     */
    final ObjectMap source;

    public RangeEntryIterator(ObjectMap map, EntryPart part) {
        super(map, part);
        this.source = map;
    }

    /**
     * Reads the entry stored in lastReturned rather than advancing, so several calls after one
     * next return the same value.
     */
    @Override
    public Comparable getValue4() {
        if (lastReturned != null) {
            return lastReturned.getValue();
        }
        // Builds the exception message in a 69-slot array. Slot 45 comes from a constant pair, and
        // every other slot is XORed from a slot assigned before it, so the lines depend on this
        // order.
        char[] cs = new char[69];
        cs[45] = (char) (0x7cc ^ 0x7b4);
        cs[64] = (char) (cs[45] ^ 0x17);
        cs[26] = (char) (cs[64] ^ 0x4f);
        cs[53] = (char) (cs[64] ^ 0x4f);
        cs[35] = (char) (cs[26] ^ 0x44);
        cs[4] = (char) (cs[53] ^ 0x41);
        cs[65] = (char) (cs[64] ^ 0x19);
        cs[42] = (char) (cs[64] ^ 0x4f);
        cs[27] = (char) (cs[35] ^ 6);
        cs[31] = (char) (cs[65] ^ 0x17);
        cs[62] = (char) (cs[4] ^ 4);
        cs[58] = (char) (cs[62] ^ 0x17);
        cs[32] = (char) (cs[53] ^ 0x4c);
        cs[12] = (char) (cs[64] ^ 0x24);
        cs[16] = (char) (cs[12] ^ 0x62);
        cs[33] = (char) (cs[16] ^ 0x45);
        cs[7] = (char) (cs[32] ^ 0x1e);
        cs[55] = (char) (cs[35] ^ 1);
        cs[21] = (char) (cs[42] ^ 0);
        cs[3] = (char) (cs[27] ^ 0x10);
        cs[41] = (char) (cs[53] ^ 0x52);
        cs[50] = (char) (cs[3] ^ 0x13);
        cs[48] = (char) (cs[26] ^ 9);
        cs[39] = (char) (cs[62] ^ 0x11);
        cs[8] = (char) (cs[45] ^ 0x58);
        cs[52] = (char) (cs[26] ^ 0x44);
        cs[36] = (char) (cs[3] ^ 0x52);
        cs[28] = (char) (cs[12] ^ 0x2e);
        cs[51] = (char) (cs[50] ^ 0xf);
        cs[47] = (char) (cs[51] ^ 0x46);
        cs[37] = (char) (cs[50] ^ 0);
        cs[10] = (char) (cs[16] ^ 0x4c);
        cs[22] = (char) (cs[41] ^ 0x1d);
        cs[54] = (char) (cs[50] ^ 3);
        cs[6] = (char) (cs[28] ^ 0xa);
        cs[11] = (char) (cs[28] ^ 0x11);
        cs[19] = (char) (cs[62] ^ 4);
        cs[34] = (char) (cs[22] ^ 0xa);
        cs[44] = (char) (cs[27] ^ 7);
        cs[2] = (char) (cs[31] ^ 4);
        cs[24] = (char) (cs[50] ^ 0xd);
        cs[67] = (char) (cs[21] ^ 8);
        cs[43] = (char) (cs[6] ^ 1);
        cs[5] = (char) (cs[34] ^ 0x11);
        cs[25] = (char) (cs[53] ^ 0x59);
        cs[30] = (char) (cs[55] ^ 6);
        cs[29] = (char) (cs[42] ^ 0);
        cs[57] = (char) (cs[21] ^ 0x4f);
        cs[61] = (char) (cs[33] ^ 0x1e);
        cs[17] = (char) (cs[41] ^ 0x52);
        cs[18] = (char) (cs[55] ^ 6);
        cs[15] = (char) (cs[21] ^ 8);
        cs[38] = (char) (cs[10] ^ 3);
        cs[46] = (char) (cs[32] ^ 0x18);
        cs[66] = (char) (cs[42] ^ 0x45);
        cs[0] = (char) (cs[32] ^ 0x25);
        cs[23] = (char) (cs[24] ^ 2);
        cs[13] = (char) (cs[36] ^ 0x45);
        cs[63] = (char) (cs[42] ^ 0x4d);
        cs[1] = (char) (cs[25] ^ 0xd);
        cs[49] = (char) (cs[1] ^ 0x54);
        cs[68] = (char) (cs[15] ^ 1);
        cs[60] = (char) (cs[24] ^ 0x4c);
        cs[59] = (char) (cs[26] ^ 0x45);
        cs[56] = (char) (cs[34] ^ 3);
        cs[9] = (char) (cs[16] ^ 0x4e);
        cs[40] = (char) (cs[42] ^ 0x45);
        cs[20] = (char) (cs[48] ^ 0x47);
        cs[14] = (char) (cs[24] ^ 0x15);
        String s = new String(cs).intern();
        throw new IllegalStateException(s);
    }

    /**
     * Works like getValue4 but returns the key of the entry in lastReturned, with its own message
     * when lastReturned is null.
     */
    @Override
    public Comparable getKey() {
        if (lastReturned != null) {
            return lastReturned.getKey();
        }
        // Builds a 71-slot message the same way, with slot 7 seeded from a constant pair and the
        // other slots derived from slots set earlier.
        char[] cs = new char[71];
        cs[7] = (char) (0x272e ^ 0x275c);
        cs[17] = (char) (cs[7] ^ 0x5a);
        cs[0] = (char) (cs[7] ^ 0x3b);
        cs[57] = (char) (cs[7] ^ 0x17);
        cs[26] = (char) (cs[57] ^ 9);
        cs[54] = (char) (cs[7] ^ 0x16);
        cs[28] = (char) (cs[26] ^ 0x4c);
        cs[62] = (char) (cs[0] ^ 0x69);
        cs[48] = (char) (cs[7] ^ 6);
        cs[63] = (char) (cs[28] ^ 0x52);
        cs[66] = (char) (cs[28] ^ 0x4f);
        cs[16] = (char) (cs[54] ^ 1);
        cs[41] = (char) (cs[66] ^ 0x1b);
        cs[29] = (char) (cs[41] ^ 0x16);
        cs[1] = (char) (cs[17] ^ 0x5c);
        cs[5] = (char) (cs[7] ^ 6);
        cs[11] = (char) (cs[66] ^ 0x1b);
        cs[44] = (char) (cs[57] ^ 0x45);
        cs[43] = (char) (cs[17] ^ 0x5a);
        cs[21] = (char) (cs[11] ^ 0x15);
        cs[24] = (char) (cs[63] ^ 0x1d);
        cs[27] = (char) (cs[24] ^ 0x16);
        cs[33] = (char) (cs[54] ^ 5);
        cs[59] = (char) (cs[57] ^ 0xa);
        cs[69] = (char) (cs[54] ^ 0x4c);
        cs[42] = (char) (cs[54] ^ 1);
        cs[22] = (char) (cs[59] ^ 1);
        cs[39] = (char) (cs[11] ^ 0x15);
        cs[30] = (char) (cs[24] ^ 0xa);
        cs[49] = (char) (cs[16] ^ 0x4d);
        cs[47] = (char) (cs[57] ^ 0x1d);
        cs[52] = (char) (cs[29] ^ 3);
        cs[31] = (char) (cs[66] ^ 0x4f);
        cs[35] = (char) (cs[22] ^ 2);
        cs[18] = (char) (cs[42] ^ 0x4c);
        cs[61] = (char) (cs[18] ^ 0x4c);
        cs[50] = (char) (cs[11] ^ 0x5d);
        cs[67] = (char) (cs[30] ^ 0x13);
        cs[2] = (char) (cs[16] ^ 0);
        cs[19] = (char) (cs[26] ^ 0x4c);
        cs[56] = (char) (cs[61] ^ 7);
        cs[34] = (char) (cs[33] ^ 0xd);
        cs[37] = (char) (cs[31] ^ 0x44);
        cs[32] = (char) (cs[30] ^ 6);
        cs[45] = (char) (cs[33] ^ 0xf);
        cs[60] = (char) (cs[7] ^ 0);
        cs[36] = (char) (cs[33] ^ 4);
        cs[15] = (char) (cs[57] ^ 0x10);
        cs[70] = (char) (cs[7] ^ 0x5b);
        cs[46] = (char) (cs[50] ^ 0x4c);
        cs[58] = (char) (cs[69] ^ 0x4e);
        cs[12] = (char) (cs[11] ^ 0x22);
        cs[64] = (char) (cs[12] ^ 0x33);
        cs[40] = (char) (cs[15] ^ 0x13);
        cs[65] = (char) (cs[39] ^ 0xc);
        cs[38] = (char) (cs[37] ^ 0x44);
        cs[25] = (char) (cs[32] ^ 0xd);
        cs[13] = (char) (cs[66] ^ 0xe);
        cs[23] = (char) (cs[21] ^ 0x41);
        cs[4] = (char) (cs[59] ^ 0xe);
        cs[51] = (char) (cs[64] ^ 0x45);
        cs[68] = (char) (cs[48] ^ 0x11);
        cs[3] = (char) (cs[38] ^ 0x52);
        cs[8] = (char) (cs[49] ^ 8);
        cs[6] = (char) (cs[65] ^ 2);
        cs[10] = (char) (cs[47] ^ 0x1d);
        cs[9] = (char) (cs[52] ^ 6);
        cs[14] = (char) (cs[51] ^ 0x4c);
        cs[20] = (char) (cs[46] ^ 6);
        cs[55] = (char) (cs[45] ^ 0x4e);
        cs[53] = (char) (cs[11] ^ 0x1a);
        String s = new String(cs).intern();
        throw new IllegalStateException(s);
    }

    /**
     * The cast runs before the Comparable overload. A non-Comparable argument therefore fails with
     * ClassCastException instead of UnsupportedOperationException, while null passes the cast and
     * reaches the overload.
     */
    @Override
    public Object setValue(Object o) {
        return setValue((Comparable) o);
    }

    /**
     * Always throws, so no value in the map can be replaced through this cursor.
     */
    public Comparable setValue(Comparable s) {
        throw new UnsupportedOperationException();
    }

    /**
     * The entry comes from the superclass, which also controls how the position moves and what
     * happens at the end of the range. Only the value is handed back.
     */
    @Override
    public Comparable next() {
        return nextEntry().getValue();
    }

    /**
     * Mirrors next in the backward direction and returns just the value of the entry that
     * previousEntry yields.
     */
    @Override
    public Comparable previous() {
        return previousEntry().getValue();
    }

}

/*
 * Walks entries of an ObjectMap in both directions through MapViewIterator, returning keys from
 * next and previous while getKey2 and getValue read lastEntry. The cursor and lastEntry are
 * inherited; this class only maps entries to keys and refuses value changes. Both accessors throw
 * IllegalStateException while lastEntry is null, with messages assembled at run time.
 */
package solretia;

public class SubMapEntryIterator extends MapViewIterator implements BidirectionalMapIterator {
    /**
     * The same map given to the superclass, kept here under its ObjectMap type.
     */
    final ObjectMap map;

    /**
     * The untyped setValue casts to Comparable and delegates, so it always ends in
     * UnsupportedOperationException; a non-Comparable argument fails earlier with
     * ClassCastException.
     */
    @Override
    public Object setValue(Object object) {
        return setValue((Comparable) object);
    }

    public SubMapEntryIterator(ObjectMap map2, EntryPart entryPart) {
        super(map2, entryPart);
        this.map = map2;
    }

    /**
     * Values cannot be changed through this iterator; every call throws whatever the position.
     */
    public Comparable setValue(Comparable object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Comparable getKey2() {
        // While the inherited lastEntry is set, its key is returned directly.
        if (this.lastEntry != null) {
            return this.lastEntry.getKey();
        }
        // With no last entry, the message is assembled from a 69-character array in which each
        // character after the first is derived by XOR from one set earlier, then interned.
        char[] cArray = new char[69];
        cArray[67] = (char) (0x72e3 ^ 0x72cb);
        cArray[14] = (char) (cArray[67] ^ 0x51);
        cArray[39] = (char) (cArray[67] ^ 0x5c);
        cArray[30] = (char) (cArray[39] ^ 0x17);
        cArray[28] = (char) (cArray[67] ^ 0x4d);
        cArray[21] = (char) (cArray[67] ^ 8);
        cArray[60] = (char) (cArray[30] ^ 0x43);
        cArray[17] = (char) (cArray[14] ^ 0x59);
        cArray[8] = (char) (cArray[21] ^ 0);
        cArray[5] = (char) (cArray[21] ^ 0x54);
        cArray[53] = (char) (cArray[39] ^ 0x54);
        cArray[35] = (char) (cArray[30] ^ 7);
        cArray[59] = (char) (cArray[60] ^ 0x45);
        cArray[68] = (char) (cArray[59] ^ 0x4c);
        cArray[3] = (char) (cArray[17] ^ 0x52);
        cArray[32] = (char) (cArray[67] ^ 0x44);
        cArray[65] = (char) (cArray[3] ^ 4);
        cArray[25] = (char) (cArray[3] ^ 0xb);
        cArray[2] = (char) (cArray[21] ^ 0x45);
        cArray[52] = (char) (cArray[59] ^ 1);
        cArray[12] = (char) (cArray[65] ^ 0x3d);
        cArray[61] = (char) (cArray[25] ^ 0xb);
        cArray[4] = (char) (cArray[61] ^ 0x13);
        cArray[63] = (char) (cArray[17] ^ 0x4d);
        cArray[33] = (char) (cArray[52] ^ 8);
        cArray[10] = (char) (cArray[35] ^ 1);
        cArray[46] = (char) (cArray[4] ^ 0x15);
        cArray[13] = (char) (cArray[17] ^ 0x45);
        cArray[18] = (char) (cArray[4] ^ 2);
        cArray[31] = (char) (cArray[28] ^ 4);
        cArray[37] = (char) (cArray[12] ^ 0x2a);
        cArray[57] = (char) (cArray[52] ^ 0xb);
        cArray[26] = (char) (cArray[57] ^ 0x4f);
        cArray[64] = (char) (cArray[25] ^ 0x16);
        cArray[7] = (char) (cArray[10] ^ 0x17);
        cArray[44] = (char) (cArray[13] ^ 0);
        cArray[22] = (char) (cArray[26] ^ 0x4f);
        cArray[16] = (char) (cArray[60] ^ 9);
        cArray[20] = (char) (cArray[68] ^ 0x47);
        cArray[42] = (char) (cArray[5] ^ 0x54);
        cArray[15] = (char) (cArray[61] ^ 0x5a);
        cArray[38] = (char) (cArray[44] ^ 3);
        cArray[51] = (char) (cArray[17] ^ 0x4e);
        cArray[19] = (char) (cArray[18] ^ 2);
        cArray[23] = (char) (cArray[30] ^ 0xd);
        cArray[34] = (char) (cArray[60] ^ 0x45);
        cArray[9] = (char) (cArray[52] ^ 3);
        cArray[0] = (char) (cArray[3] ^ 0x3b);
        cArray[29] = (char) (cArray[38] ^ 0x46);
        cArray[50] = (char) (cArray[15] ^ 0x49);
        cArray[11] = (char) (cArray[17] ^ 0x54);
        cArray[55] = (char) (cArray[14] ^ 0x1c);
        cArray[1] = (char) (cArray[18] ^ 0x17);
        cArray[62] = (char) (cArray[4] ^ 4);
        cArray[49] = (char) (cArray[13] ^ 0x45);
        cArray[36] = (char) (cArray[46] ^ 0x54);
        cArray[43] = (char) (cArray[50] ^ 0xf);
        cArray[45] = (char) (cArray[14] ^ 1);
        cArray[40] = (char) (cArray[34] ^ 0);
        cArray[24] = (char) (cArray[8] ^ 0x4c);
        cArray[48] = (char) (cArray[34] ^ 0x4c);
        cArray[66] = (char) (cArray[34] ^ 0);
        cArray[47] = (char) (cArray[51] ^ 0x46);
        cArray[6] = (char) (cArray[59] ^ 0xa);
        cArray[56] = (char) (cArray[66] ^ 3);
        cArray[27] = (char) (cArray[40] ^ 7);
        cArray[41] = (char) (cArray[30] ^ 0x11);
        cArray[54] = (char) (cArray[30] ^ 1);
        cArray[58] = (char) (cArray[3] ^ 0);
        String string = new String(cArray).intern();
        // Throws rather than returning null, so a null key is never mistaken for a missing entry.
        throw new IllegalStateException(string);
    }

    @Override
    public Comparable getValue() {
        // While the inherited lastEntry is set, its value is returned directly.
        if (this.lastEntry != null) {
            return this.lastEntry.getValue();
        }
        // With no last entry, the message comes from a 71-character array filled by the same kind
        // of XOR chain, then interned.
        char[] cArray = new char[71];
        cArray[45] = (char) (0xffffeb62 ^ 0xffffeb0c);
        cArray[10] = (char) (cArray[45] ^ 0xb);
        cArray[32] = (char) (cArray[10] ^ 6);
        cArray[41] = (char) (cArray[32] ^ 0x17);
        cArray[51] = (char) (cArray[10] ^ 0x45);
        cArray[62] = (char) (cArray[51] ^ 0);
        cArray[20] = (char) (cArray[10] ^ 6);
        cArray[24] = (char) (cArray[45] ^ 1);
        cArray[4] = (char) (cArray[24] ^ 0xe);
        cArray[29] = (char) (cArray[41] ^ 0x16);
        cArray[58] = (char) (cArray[32] ^ 5);
        cArray[12] = (char) (cArray[45] ^ 0x38);
        cArray[57] = (char) (cArray[51] ^ 0x45);
        cArray[65] = (char) (cArray[57] ^ 8);
        cArray[34] = (char) (cArray[57] ^ 9);
        cArray[28] = (char) (cArray[4] ^ 0x41);
        cArray[16] = (char) (cArray[20] ^ 6);
        cArray[11] = (char) (cArray[41] ^ 0);
        cArray[1] = (char) (cArray[24] ^ 0x1b);
        cArray[18] = (char) (cArray[62] ^ 9);
        cArray[21] = (char) (cArray[58] ^ 7);
        cArray[30] = (char) (cArray[21] ^ 4);
        cArray[47] = (char) (cArray[58] ^ 0x1e);
        cArray[68] = (char) (cArray[45] ^ 0xb);
        cArray[53] = (char) (cArray[1] ^ 0x1a);
        cArray[55] = (char) (cArray[10] ^ 0x45);
        cArray[22] = (char) (cArray[58] ^ 8);
        cArray[67] = (char) (cArray[18] ^ 0x5f);
        cArray[59] = (char) (cArray[20] ^ 0xc);
        cArray[50] = (char) (cArray[45] ^ 0x47);
        cArray[27] = (char) (cArray[68] ^ 0x1c);
        cArray[66] = (char) (cArray[21] ^ 0xe);
        cArray[0] = (char) (cArray[57] ^ 0x2c);
        cArray[56] = (char) (cArray[21] ^ 3);
        cArray[2] = (char) (cArray[1] ^ 0x11);
        cArray[15] = (char) (cArray[45] ^ 0x1b);
        cArray[7] = (char) (cArray[68] ^ 0x17);
        cArray[9] = (char) (cArray[29] ^ 5);
        cArray[6] = (char) (cArray[68] ^ 0xa);
        cArray[23] = (char) (cArray[68] ^ 0x45);
        cArray[36] = (char) (cArray[29] ^ 7);
        cArray[61] = (char) (cArray[57] ^ 0);
        cArray[3] = (char) (cArray[10] ^ 0x17);
        cArray[13] = (char) (cArray[50] ^ 0x48);
        cArray[38] = (char) (cArray[2] ^ 0x45);
        cArray[70] = (char) (cArray[16] ^ 0x4c);
        cArray[33] = (char) (cArray[16] ^ 4);
        cArray[54] = (char) (cArray[51] ^ 0x44);
        cArray[5] = (char) (cArray[0] ^ 0x3d);
        cArray[64] = (char) (cArray[68] ^ 0);
        cArray[35] = (char) (cArray[51] ^ 0x4c);
        cArray[49] = (char) (cArray[56] ^ 0x4a);
        cArray[44] = (char) (cArray[3] ^ 0x52);
        cArray[26] = (char) (cArray[10] ^ 9);
        cArray[63] = (char) (cArray[2] ^ 0x17);
        cArray[69] = (char) (cArray[68] ^ 0x4d);
        cArray[8] = (char) (cArray[20] ^ 0x43);
        cArray[52] = (char) (cArray[22] ^ 0xf);
        cArray[19] = (char) (cArray[0] ^ 0x69);
        cArray[17] = (char) (cArray[44] ^ 8);
        cArray[14] = (char) (cArray[49] ^ 0x44);
        cArray[43] = (char) (cArray[64] ^ 0x17);
        cArray[37] = (char) (cArray[26] ^ 8);
        cArray[40] = (char) (cArray[19] ^ 0x46);
        cArray[31] = (char) (cArray[22] ^ 0x4e);
        cArray[60] = (char) (cArray[62] ^ 0x52);
        cArray[42] = (char) (cArray[38] ^ 0x45);
        cArray[46] = (char) (cArray[69] ^ 0x4d);
        cArray[25] = (char) (cArray[60] ^ 0x1c);
        cArray[48] = (char) (cArray[64] ^ 0x11);
        cArray[39] = (char) (cArray[35] ^ 0xd);
        String string = new String(cArray).intern();
        // Throws rather than returning null, so a null value is never mistaken for a missing
        // entry.
        throw new IllegalStateException(string);
    }

    @Override
    public Comparable next() {
        // Advances through nextEntry and returns only the key; the value is read separately
        // through getValue.
        return this.nextEntry().getKey();
    }

    @Override
    public Comparable previous() {
        // Steps back through previousEntry and returns only the key of that entry.
        return this.previousEntry().getKey();
    }
}

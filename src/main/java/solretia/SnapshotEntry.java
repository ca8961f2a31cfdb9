/*
 * Exposes one of three key/value slots of a shared MapNode as a live Map.Entry. Reads and writes
 * go straight to the node's fields, picked by the side number given at construction. Package code
 * can switch the entry to a detached state through setDetached. From then on, getKey, getValue and
 * setValue throw IllegalStateException. equals, hashCode and toString return fixed results instead
 * of touching the node.
 */
package solretia;

import java.util.Map;

public class SnapshotEntry <K, V> implements Map.Entry<K, V> {
    /**
     * Not copied: changes made to the node elsewhere show up through this entry, and setValue
     * writes straight into it.
     */
    private final MapNode<K, V> node;
    /**
     * Picks the slot. 1 means first, 2 means second and 3 means third. Any other value makes every
     * accessor throw IllegalStateException with the number appended to its message.
     */
    private final int side;
    /**
     * volatile, so a change made through setDetached on one thread is seen by accessors running on
     * other threads without further locking.
     */
    private volatile boolean detached;

    public SnapshotEntry(MapNode<K, V> node, int side) {
        this.node = node;
        this.side = side;
        // Every entry starts attached, so its accessors work until setDetached(true) is called.
        this.detached = false;
    }

    /**
     * Package-private. Passing false attaches the entry again, because the flag is only checked,
     * never latched.
     */
    void setDetached(boolean detached) {
        this.detached = detached;
    }

    @Override
    public K getKey() {
        // The detached check comes before the switch, so a detached entry throws even when side is
        // valid.
        if (detached) {
            // The message is built into a char array one character at a time at run time. It is
            // then turned into an interned String and thrown, so no key is returned.
            char[] cs = new char[60];
            cs[58] = (char) (0x5e72 ^ 0x5e5a);
            cs[56] = (char) (cs[58] ^ 0x5e);
            cs[35] = (char) (cs[56] ^ 0x13);
            cs[41] = (char) (cs[56] ^ 0x17);
            cs[29] = (char) (cs[41] ^ 7);
            cs[59] = (char) (cs[56] ^ 0x5f);
            cs[34] = (char) (cs[59] ^ 0x47);
            cs[21] = (char) (cs[58] ^ 0x4b);
            cs[40] = (char) (cs[21] ^ 0x43);
            cs[13] = (char) (cs[29] ^ 9);
            cs[38] = (char) (cs[21] ^ 0x4b);
            cs[24] = (char) (cs[58] ^ 0x44);
            cs[20] = (char) (cs[40] ^ 0);
            cs[11] = (char) (cs[29] ^ 8);
            cs[57] = (char) (cs[40] ^ 0x45);
            cs[12] = (char) (cs[35] ^ 0x45);
            cs[32] = (char) (cs[11] ^ 0x1c);
            cs[19] = (char) (cs[32] ^ 0x17);
            cs[22] = (char) (cs[38] ^ 0x49);
            cs[47] = (char) (cs[20] ^ 0x46);
            cs[3] = (char) (cs[21] ^ 0x28);
            cs[44] = (char) (cs[13] ^ 0x4f);
            cs[17] = (char) (cs[19] ^ 0x45);
            cs[2] = (char) (cs[21] ^ 0x17);
            cs[6] = (char) (cs[34] ^ 0x46);
            cs[5] = (char) (cs[22] ^ 0x18);
            cs[23] = (char) (cs[35] ^ 9);
            cs[30] = (char) (cs[59] ^ 0x5d);
            cs[28] = (char) (cs[2] ^ 0x15);
            cs[42] = (char) (cs[44] ^ 0x4e);
            cs[14] = (char) (cs[34] ^ 0);
            cs[50] = (char) (cs[20] ^ 0x45);
            cs[9] = (char) (cs[57] ^ 6);
            cs[53] = (char) (cs[57] ^ 0);
            cs[15] = (char) (cs[50] ^ 9);
            cs[54] = (char) (cs[3] ^ 0x26);
            cs[1] = (char) (cs[28] ^ 4);
            cs[0] = (char) (cs[9] ^ 4);
            cs[10] = (char) (cs[15] ^ 0xd);
            cs[39] = (char) (cs[9] ^ 0x4a);
            cs[25] = (char) (cs[28] ^ 4);
            cs[31] = (char) (cs[19] ^ 0);
            cs[7] = (char) (cs[21] ^ 0x4a);
            cs[18] = (char) (cs[0] ^ 5);
            cs[26] = (char) (cs[22] ^ 5);
            cs[51] = (char) (cs[25] ^ 0x45);
            cs[46] = (char) (cs[40] ^ 0x45);
            cs[36] = (char) (cs[13] ^ 0x17);
            cs[16] = (char) (cs[44] ^ 0x59);
            cs[8] = (char) (cs[1] ^ 0x45);
            cs[45] = (char) (cs[53] ^ 7);
            cs[52] = (char) (cs[57] ^ 0x17);
            cs[4] = (char) (cs[40] ^ 0x45);
            cs[48] = (char) (cs[6] ^ 0x47);
            cs[33] = (char) (cs[16] ^ 0x59);
            cs[49] = (char) (cs[48] ^ 0x1d);
            cs[55] = (char) (cs[45] ^ 0xd);
            cs[27] = (char) (cs[14] ^ 0x4e);
            cs[37] = (char) (cs[19] ^ 0x11);
            cs[43] = (char) (cs[0] ^ 3);
            String s = new String(cs).intern();
            throw new IllegalStateException(s);
        }

        // Example: with side 2, this returns node.secondKey as it stands at the moment of the
        // call.
        switch (side) {
            case 1:
                return node.firstKey;
            case 2:
                return node.secondKey;
            case 3:
                return node.thirdKey;
            default:
                // The default branch builds a short message the same way. It then appends the bad
                // side number, so side 5 gives a message ending in 5.
                char[] cs = new char[19];
                cs[2] = (char) (0xffff8b21 ^ 0xffff8b57);
                cs[5] = (char) (cs[2] ^ 0x1f);
                cs[0] = (char) (cs[5] ^ 0x20);
                cs[3] = (char) (cs[0] ^ 0x28);
                cs[17] = (char) (cs[0] ^ 0x73);
                cs[18] = (char) (cs[17] ^ 0x1a);
                cs[12] = (char) (cs[0] ^ 0x20);
                cs[7] = (char) (cs[3] ^ 0x41);
                cs[15] = (char) (cs[2] ^ 0x13);
                cs[4] = (char) (cs[5] ^ 5);
                cs[14] = (char) (cs[18] ^ 0x44);
                cs[11] = (char) (cs[5] ^ 0x49);
                cs[1] = (char) (cs[3] ^ 0xf);
                cs[9] = (char) (cs[12] ^ 8);
                cs[16] = (char) (cs[5] ^ 0x11);
                cs[8] = (char) (cs[14] ^ 9);
                cs[6] = (char) (cs[4] ^ 8);
                cs[10] = (char) (cs[18] ^ 0x50);
                cs[13] = (char) (cs[11] ^ 0x4e);
                String s = new String(cs).intern();
                throw new IllegalStateException(s + side);
        }
    }

    @Override
    public V getValue() {
        // Same guard as in getKey: a detached entry throws before the node is read.
        if (detached) {
            // Builds a separate message in its own char array and throws it, so no value is
            // returned.
            char[] cs = new char[62];
            cs[54] = (char) (0xffff8197 ^ 0xffff81e5);
            cs[24] = (char) (cs[54] ^ 0x13);
            cs[20] = (char) (cs[54] ^ 0x10);
            cs[57] = (char) (cs[54] ^ 0x1d);
            cs[27] = (char) (cs[54] ^ 0x17);
            cs[1] = (char) (cs[27] ^ 0);
            cs[4] = (char) (cs[24] ^ 0);
            cs[13] = (char) (cs[57] ^ 1);
            cs[46] = (char) (cs[54] ^ 0x52);
            cs[37] = (char) (cs[1] ^ 0);
            cs[10] = (char) (cs[54] ^ 0x52);
            cs[40] = (char) (cs[13] ^ 0x46);
            cs[12] = (char) (cs[40] ^ 0x49);
            cs[31] = (char) (cs[54] ^ 0x14);
            cs[21] = (char) (cs[10] ^ 0x45);
            cs[34] = (char) (cs[21] ^ 0x17);
            cs[33] = (char) (cs[40] ^ 0x4d);
            cs[0] = (char) (cs[4] ^ 6);
            cs[53] = (char) (cs[46] ^ 0);
            cs[55] = (char) (cs[57] ^ 0xa);
            cs[25] = (char) (cs[27] ^ 9);
            cs[7] = (char) (cs[53] ^ 0x45);
            cs[56] = (char) (cs[10] ^ 0x4d);
            cs[28] = (char) (cs[7] ^ 1);
            cs[43] = (char) (cs[27] ^ 4);
            cs[61] = (char) (cs[27] ^ 0x4c);
            cs[9] = (char) (cs[53] ^ 9);
            cs[6] = (char) (cs[61] ^ 0x5c);
            cs[23] = (char) (cs[43] ^ 2);
            cs[8] = (char) (cs[9] ^ 1);
            cs[26] = (char) (cs[10] ^ 0x4c);
            cs[11] = (char) (cs[46] ^ 0x43);
            cs[44] = (char) (cs[4] ^ 0xf);
            cs[18] = (char) (cs[1] ^ 0x1c);
            cs[16] = (char) (cs[11] ^ 0xd);
            cs[32] = (char) (cs[24] ^ 0x15);
            cs[59] = (char) (cs[34] ^ 0x17);
            cs[60] = (char) (cs[1] ^ 0x4d);
            cs[52] = (char) (cs[11] ^ 6);
            cs[49] = (char) (cs[55] ^ 3);
            cs[41] = (char) (cs[1] ^ 0x4c);
            cs[29] = (char) (cs[28] ^ 0x44);
            cs[38] = (char) (cs[46] ^ 0x58);
            cs[14] = (char) (cs[53] ^ 0);
            cs[2] = (char) (cs[20] ^ 0x16);
            cs[48] = (char) (cs[29] ^ 0x45);
            cs[39] = (char) (cs[8] ^ 0x5c);
            cs[50] = (char) (cs[40] ^ 0x47);
            cs[30] = (char) (cs[49] ^ 7);
            cs[17] = (char) (cs[14] ^ 0x4c);
            cs[15] = (char) (cs[28] ^ 0xb);
            cs[51] = (char) (cs[1] ^ 0x17);
            cs[35] = (char) (cs[31] ^ 0x46);
            cs[19] = (char) (cs[10] ^ 0);
            cs[36] = (char) (cs[16] ^ 0);
            cs[47] = (char) (cs[19] ^ 0x42);
            cs[45] = (char) (cs[15] ^ 0xb);
            cs[22] = (char) (cs[43] ^ 0x41);
            cs[58] = (char) (cs[47] ^ 0x14);
            cs[3] = (char) (cs[56] ^ 0x3b);
            cs[5] = (char) (cs[22] ^ 0x4c);
            cs[42] = (char) (cs[25] ^ 0x4c);
            String s = new String(cs).intern();
            throw new IllegalStateException(s);
        }

        // Reads the value field that pairs with the key chosen by the same side in getKey, so key
        // and value always come from one slot.
        switch (side) {
            case 1:
                return node.firstValue;
            case 2:
                return node.secondValue;
            case 3:
                return node.thirdValue;
            default:
                // An unknown side fails here with a built message plus the side number, before any
                // value is returned.
                char[] cs = new char[19];
                cs[16] = (char) (0xffffd10c ^ 0xffffd174);
                cs[13] = (char) (cs[16] ^ 0x16);
                cs[7] = (char) (cs[13] ^ 0x4e);
                cs[17] = (char) (cs[7] ^ 0x1a);
                cs[11] = (char) (cs[16] ^ 0x58);
                cs[15] = (char) (cs[17] ^ 0x5f);
                cs[3] = (char) (cs[16] ^ 0x19);
                cs[9] = (char) (cs[13] ^ 0xf);
                cs[18] = (char) (cs[7] ^ 0);
                cs[1] = (char) (cs[11] ^ 0x4e);
                cs[14] = (char) (cs[9] ^ 5);
                cs[12] = (char) (cs[14] ^ 0xd);
                cs[10] = (char) (cs[3] ^ 0x11);
                cs[6] = (char) (cs[16] ^ 0x1c);
                cs[2] = (char) (cs[11] ^ 0x56);
                cs[0] = (char) (cs[2] ^ 0x3f);
                cs[8] = (char) (cs[3] ^ 0xc);
                cs[4] = (char) (cs[18] ^ 0x4c);
                cs[5] = (char) (cs[9] ^ 8);
                String s = new String(cs).intern();
                throw new IllegalStateException(s + side);
        }
    }

    @Override
    public V setValue(V value) {
        // Checked before anything else, so a detached entry leaves the node unchanged.
        if (detached) {
            // Builds this method's own message the same way and throws it.
            char[] cs = new char[62];
            cs[14] = (char) (0x1f7a ^ 0x1f5a);
            cs[50] = (char) (cs[14] ^ 0x4f);
            cs[36] = (char) (cs[50] ^ 1);
            cs[39] = (char) (cs[36] ^ 0x1a);
            cs[10] = (char) (cs[14] ^ 0);
            cs[41] = (char) (cs[10] ^ 9);
            cs[24] = (char) (cs[36] ^ 0xf);
            cs[49] = (char) (cs[14] ^ 0x46);
            cs[31] = (char) (cs[10] ^ 0x46);
            cs[18] = (char) (cs[14] ^ 0x59);
            cs[35] = (char) (cs[41] ^ 9);
            cs[43] = (char) (cs[18] ^ 0x18);
            cs[3] = (char) (cs[41] ^ 0x7f);
            cs[26] = (char) (cs[10] ^ 0x4c);
            cs[23] = (char) (cs[35] ^ 0x43);
            cs[60] = (char) (cs[26] ^ 0x44);
            cs[44] = (char) (cs[35] ^ 0x4e);
            cs[4] = (char) (cs[39] ^ 0x15);
            cs[48] = (char) (cs[39] ^ 0x11);
            cs[2] = (char) (cs[41] ^ 0x5d);
            cs[53] = (char) (cs[41] ^ 9);
            cs[6] = (char) (cs[36] ^ 0x1b);
            cs[7] = (char) (cs[49] ^ 3);
            cs[29] = (char) (cs[48] ^ 0x45);
            cs[8] = (char) (cs[29] ^ 8);
            cs[40] = (char) (cs[24] ^ 0x49);
            cs[19] = (char) (cs[8] ^ 8);
            cs[52] = (char) (cs[3] ^ 0x33);
            cs[0] = (char) (cs[48] ^ 0x16);
            cs[38] = (char) (cs[60] ^ 0x50);
            cs[45] = (char) (cs[0] ^ 0x17);
            cs[30] = (char) (cs[7] ^ 4);
            cs[15] = (char) (cs[23] ^ 0xc);
            cs[61] = (char) (cs[18] ^ 0x50);
            cs[11] = (char) (cs[50] ^ 0xc);
            cs[16] = (char) (cs[30] ^ 0xf);
            cs[9] = (char) (cs[49] ^ 0x4f);
            cs[54] = (char) (cs[16] ^ 0x1c);
            cs[34] = (char) (cs[43] ^ 0x13);
            cs[20] = (char) (cs[39] ^ 0x16);
            cs[5] = (char) (cs[34] ^ 0x1e);
            cs[58] = (char) (cs[35] ^ 0x56);
            cs[13] = (char) (cs[24] ^ 0xf);
            cs[32] = (char) (cs[18] ^ 0xd);
            cs[1] = (char) (cs[31] ^ 3);
            cs[21] = (char) (cs[6] ^ 0x10);
            cs[59] = (char) (cs[61] ^ 0x4c);
            cs[22] = (char) (cs[15] ^ 0x4f);
            cs[37] = (char) (cs[10] ^ 0x45);
            cs[12] = (char) (cs[4] ^ 0);
            cs[17] = (char) (cs[38] ^ 0x14);
            cs[42] = (char) (cs[24] ^ 0x41);
            cs[25] = (char) (cs[26] ^ 0);
            cs[27] = (char) (cs[61] ^ 0x4c);
            cs[51] = (char) (cs[61] ^ 0x5b);
            cs[55] = (char) (cs[1] ^ 0);
            cs[33] = (char) (cs[20] ^ 7);
            cs[56] = (char) (cs[60] ^ 0x45);
            cs[46] = (char) (cs[54] ^ 0x52);
            cs[57] = (char) (cs[19] ^ 0x4f);
            cs[28] = (char) (cs[19] ^ 0x44);
            cs[47] = (char) (cs[6] ^ 0x17);
            String s = new String(cs).intern();
            throw new IllegalStateException(s);
        }

        // The old value is read before the switch overwrites the field. The returned value is
        // therefore the one held just before the write, as Map.Entry.setValue requires. An unknown
        // side throws from this call, so nothing is written.
        V old = getValue();
        // Writes into the node itself. Every other entry or reader sharing this MapNode sees the
        // new value.
        switch (side) {
            case 1:
                node.firstValue = value;
                break;
            case 2:
                node.secondValue = value;
                break;
            case 3:
                node.thirdValue = value;
                break;
            default:
                // Builds the unknown-side message and appends the side number, like the other
                // accessors.
                char[] cs = new char[19];
                cs[11] = (char) (0xffff9f40 ^ 0xffff9f60);
                cs[1] = (char) (cs[11] ^ 0x4e);
                cs[6] = (char) (cs[11] ^ 0x44);
                cs[7] = (char) (cs[6] ^ 0x44);
                cs[3] = (char) (cs[1] ^ 0xf);
                cs[2] = (char) (cs[7] ^ 0x56);
                cs[4] = (char) (cs[7] ^ 0x4c);
                cs[12] = (char) (cs[4] ^ 5);
                cs[18] = (char) (cs[3] ^ 0x41);
                cs[15] = (char) (cs[7] ^ 0x45);
                cs[17] = (char) (cs[15] ^ 0x5f);
                cs[5] = (char) (cs[2] ^ 0x1f);
                cs[8] = (char) (cs[1] ^ 3);
                cs[9] = (char) (cs[17] ^ 0x5b);
                cs[10] = (char) (cs[9] ^ 0x11);
                cs[13] = (char) (cs[15] ^ 0xb);
                cs[0] = (char) (cs[3] ^ 0x28);
                cs[16] = (char) (cs[4] ^ 0x14);
                cs[14] = (char) (cs[4] ^ 8);
                String s = new String(cs).intern();
                throw new IllegalStateException(s + side);
        }
        // Reached only after one of the three slots has been written.
        return old;
    }

    @Override
    public boolean equals(Object o) {
        // A detached entry returns false for any argument, and the node is never read.
        if (detached) {
            return false;
        }
        // Accepts any Map.Entry, not just another SnapshotEntry, so comparison with entries from
        // other maps works.
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;

        K key = getKey();
        V value = getValue();

        // Key and value are each compared with null-aware equals. Example: key "a" with value null
        // equals another entry whose key is "a" and whose value is null.
        return (key == null ? e.getKey() == null : key.equals(e.getKey())) &&
                (value == null ? e.getValue() == null : value.equals(e.getValue()));
    }

    @Override
    public int hashCode() {
        // A detached entry hashes to 0 without touching the node.
        if (detached) {
            return 0;
        }
        K key = getKey();
        V value = getValue();
        // XOR of the key and value hashes, with null counting as 0. This is the formula Map.Entry
        // defines, so it stays consistent with equals. Example: a key hash of 5 and a value hash
        // of 3 give 5 ^ 3 = 6.
        return (key == null ? 0 : key.hashCode()) ^
                (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        // A detached entry prints as the empty string rather than throwing, as getKey would.
        if (detached) {
            return new String(new char[0]).intern();
        }
        // Key, then a one-character separator built from a char at run time, then the value. Each
        // part goes through string concatenation, so a null key or value prints as "null".
        return getKey() + new String(new char[] {
                (char) (0x4498 ^ 0x44a5),
        }).intern() + getValue();
    }
}

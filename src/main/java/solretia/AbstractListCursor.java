/*
 * Models a list cursor over an empty sequence: the query methods report that nothing lies on
 * either side of a position fixed at the start, and every method that would move, insert, replace
 * or delete throws. The two moving methods throw NoSuchElementException, add throws
 * UnsupportedOperationException, and set and remove throw IllegalStateException. Each throwing
 * method builds its message at call time in a fresh char array, where each slot is an XOR of a
 * constant or of a slot filled earlier, and then interns the result. No fields are kept, so all
 * instances behave alike and calls may come in any order.
 */
package solretia;

import java.util.NoSuchElementException;

/**
 * An empty list cursor: it has no elements and supports no modification.
 */
public abstract class AbstractListCursor<E> {

    /**
     * Always false because an empty sequence has no element after the start, so a caller looping
     * on this never reaches next().
     */
    public boolean hasNext() {
        return false;
    }

    /**
     * Always false: the position never moves past the start, so nothing lies before it.
     */
    public boolean hasPrevious() {
        return false;
    }

    /**
     * The position is fixed at 0, the only valid cursor index for an empty sequence; it also
     * equals the size, which is what a cursor at the end reports.
     */
    public int nextIndex() {
        return 0;
    }

    /**
     * One less than nextIndex(), so 0 - 1 = -1, the value that means there is no previous element.
     */
    public int previousIndex() {
        return -1;
    }

    /**
     * There is nothing to rewind, since the position never changes.
     */
    public void reset() {
    }
    
    /**
     * Fails on every call, because no element ever follows the cursor.
     */
    public E next() {
        // The message takes 29 slots, and the assignments must keep this order: each later slot
        // XORs a value read from a slot set before it, so reordering would read an unset zero
        // char.
        char[] chars = new char[29];
        chars[20] = (char) (0xffffdbfe ^ 0xffffdbde);
        chars[25] = (char) (chars[20] ^ 0x45);
        chars[14] = (char) (chars[20] ^ 0x49);
        chars[28] = (char) (chars[20] ^ 0x53);
        chars[12] = (char) (chars[25] ^ 0x11);
        chars[10] = (char) (chars[25] ^ 0xa);
        chars[21] = (char) (chars[20] ^ 0x45);
        chars[3] = (char) (chars[14] ^ 0x1b);
        chars[5] = (char) (chars[3] ^ 6);
        chars[6] = (char) (chars[28] ^ 0x1c);
        chars[0] = (char) (chars[5] ^ 0x3d);
        chars[13] = (char) (chars[6] ^ 0xe);
        chars[19] = (char) (chars[25] ^ 0xa);
        chars[24] = (char) (chars[3] ^ 0x1f);
        chars[15] = (char) (chars[24] ^ 3);
        chars[22] = (char) (chars[0] ^ 0x25);
        chars[7] = (char) (chars[10] ^ 0x1d);
        chars[26] = (char) (chars[28] ^ 0x1d);
        chars[27] = (char) (chars[6] ^ 0x1b);
        chars[9] = (char) (chars[22] ^ 0xf);
        chars[1] = (char) (chars[15] ^ 0x1a);
        chars[16] = (char) (chars[7] ^ 1);
        chars[4] = (char) (chars[22] ^ 0xd);
        chars[17] = (char) (chars[9] ^ 0x43);
        chars[18] = (char) (chars[14] ^ 7);
        chars[11] = (char) (chars[13] ^ 0xf);
        chars[8] = (char) (chars[11] ^ 0x4e);
        chars[2] = (char) (chars[7] ^ 0x17);
        chars[23] = (char) (chars[12] ^ 0x11);
        // intern() makes repeated failures share one String instance for this message.
        throw new NoSuchElementException(new String(chars).intern());
    }

    /**
     * Fails on every call for the same reason as next(), with its own 29-slot message built the
     * same way.
     */
    public E previous() {
        char[] chars = new char[29];
        chars[16] = (char) (0xffff8317 ^ 0xffff8364);
        chars[19] = (char) (chars[16] ^ 0x1c);
        chars[10] = (char) (chars[16] ^ 0x1c);
        chars[9] = (char) (chars[10] ^ 0xc);
        chars[22] = (char) (chars[19] ^ 3);
        chars[14] = (char) (chars[19] ^ 6);
        chars[20] = (char) (chars[19] ^ 0x4f);
        chars[23] = (char) (chars[9] ^ 6);
        chars[4] = (char) (chars[23] ^ 4);
        chars[1] = (char) (chars[10] ^ 0x1b);
        chars[11] = (char) (chars[23] ^ 0xb);
        chars[27] = (char) (chars[4] ^ 0x15);
        chars[6] = (char) (chars[1] ^ 0x1b);
        chars[21] = (char) (chars[6] ^ 0xa);
        chars[24] = (char) (chars[16] ^ 0x1e);
        chars[18] = (char) (chars[10] ^ 1);
        chars[5] = (char) (chars[1] ^ 0);
        chars[7] = (char) (chars[11] ^ 0x1c);
        chars[12] = (char) (chars[24] ^ 0x19);
        chars[3] = (char) (chars[22] ^ 0x1e);
        chars[26] = (char) (chars[27] ^ 0x1a);
        chars[17] = (char) (chars[16] ^ 0x53);
        chars[25] = (char) (chars[20] ^ 0x45);
        chars[15] = (char) (chars[21] ^ 0xb);
        chars[2] = (char) (chars[1] ^ 0x11);
        chars[8] = (char) (chars[19] ^ 0x4f);
        chars[0] = (char) (chars[26] ^ 0x27);
        chars[28] = (char) (chars[0] ^ 0x3a);
        chars[13] = (char) (chars[2] ^ 4);
        throw new NoSuchElementException(new String(chars).intern());
    }

    /**
     * Insertion is refused outright, so the item, null included, is never examined.
     */
    public void add(E item) {
        // 38 slots, filled in dependency order like the other messages.
        char[] chars = new char[38];
        chars[27] = (char) (0xffff8ab2 ^ 0xffff8ac6);
        chars[9] = (char) (chars[27] ^ 0x54);
        chars[4] = (char) (chars[27] ^ 0x5d);
        chars[22] = (char) (chars[4] ^ 0x5b);
        chars[5] = (char) (chars[22] ^ 0x52);
        chars[31] = (char) (chars[27] ^ 0);
        chars[34] = (char) (chars[5] ^ 0x41);
        chars[26] = (char) (chars[34] ^ 0x11);
        chars[8] = (char) (chars[31] ^ 0);
        chars[37] = (char) (chars[22] ^ 0);
        chars[15] = (char) (chars[5] ^ 0x52);
        chars[33] = (char) (chars[5] ^ 0x52);
        chars[29] = (char) (chars[5] ^ 0);
        chars[1] = (char) (chars[29] ^ 0x44);
        chars[23] = (char) (chars[37] ^ 0x52);
        chars[10] = (char) (chars[26] ^ 3);
        chars[0] = (char) (chars[15] ^ 0x13);
        chars[35] = (char) (chars[1] ^ 0x10);
        chars[24] = (char) (chars[1] ^ 1);
        chars[28] = (char) (chars[34] ^ 0x18);
        chars[6] = (char) (chars[24] ^ 0xb);
        chars[19] = (char) (chars[0] ^ 0x41);
        chars[3] = (char) (chars[0] ^ 0x49);
        chars[30] = (char) (chars[35] ^ 0x3d);
        chars[2] = (char) (chars[22] ^ 0x16);
        chars[36] = (char) (chars[5] ^ 0x4f);
        chars[20] = (char) (chars[9] ^ 0x46);
        chars[25] = (char) (chars[4] ^ 0x44);
        chars[18] = (char) (chars[22] ^ 0x16);
        chars[32] = (char) (chars[6] ^ 0xb);
        chars[12] = (char) (chars[33] ^ 2);
        chars[13] = (char) (chars[20] ^ 0x16);
        chars[16] = (char) (chars[0] ^ 0x15);
        chars[21] = (char) (chars[22] ^ 0x1d);
        chars[17] = (char) (chars[35] ^ 0x11);
        chars[11] = (char) (chars[13] ^ 5);
        chars[7] = (char) (chars[23] ^ 0x4f);
        chars[14] = (char) (chars[37] ^ 0x1d);
        throw new UnsupportedOperationException(new String(chars).intern());
    }

    /**
     * A replace needs an element last returned by next() or previous(), and neither of them ever
     * returns, so there is never such an element.
     */
    public void set(E item) {
        char[] chars = new char[29];
        chars[9] = (char) (0x1b47 ^ 0x1b24);
        chars[10] = (char) (chars[9] ^ 0xc);
        chars[18] = (char) (chars[10] ^ 1);
        chars[21] = (char) (chars[10] ^ 0xa);
        chars[1] = (char) (chars[21] ^ 0x11);
        chars[24] = (char) (chars[10] ^ 2);
        chars[5] = (char) (chars[21] ^ 0x11);
        chars[19] = (char) (chars[18] ^ 1);
        chars[4] = (char) (chars[5] ^ 0x15);
        chars[2] = (char) (chars[4] ^ 4);
        chars[8] = (char) (chars[19] ^ 0x4f);
        chars[3] = (char) (chars[4] ^ 0x13);
        chars[23] = (char) (chars[18] ^ 0xb);
        chars[15] = (char) (chars[5] ^ 0x1a);
        chars[11] = (char) (chars[24] ^ 3);
        chars[13] = (char) (chars[11] ^ 0xf);
        chars[25] = (char) (chars[18] ^ 0xb);
        chars[16] = (char) (chars[24] ^ 0x1e);
        chars[6] = (char) (chars[9] ^ 0xc);
        chars[26] = (char) (chars[6] ^ 1);
        chars[14] = (char) (chars[16] ^ 0x1a);
        chars[28] = (char) (chars[11] ^ 0x1d);
        chars[0] = (char) (chars[19] ^ 0x26);
        chars[7] = (char) (chars[19] ^ 0x1d);
        chars[20] = (char) (chars[2] ^ 0x45);
        chars[27] = (char) (chars[14] ^ 0x1d);
        chars[17] = (char) (chars[27] ^ 0x54);
        chars[12] = (char) (chars[27] ^ 0);
        chars[22] = (char) (chars[14] ^ 5);
        throw new IllegalStateException(new String(chars).intern());
    }

    /**
     * Fails for the same reason as set(): no element was ever returned that could be removed.
     */
    public void remove() {
        char[] chars = new char[29];
        chars[2] = (char) (0x605c ^ 0x6039);
        chars[16] = (char) (chars[2] ^ 0x16);
        chars[13] = (char) (chars[2] ^ 4);
        chars[28] = (char) (chars[16] ^ 0);
        chars[4] = (char) (chars[16] ^ 0x12);
        chars[14] = (char) (chars[13] ^ 8);
        chars[3] = (char) (chars[2] ^ 0x17);
        chars[12] = (char) (chars[2] ^ 0x11);
        chars[20] = (char) (chars[4] ^ 0x41);
        chars[25] = (char) (chars[2] ^ 0);
        chars[1] = (char) (chars[2] ^ 0x11);
        chars[15] = (char) (chars[2] ^ 0xb);
        chars[24] = (char) (chars[25] ^ 8);
        chars[17] = (char) (chars[2] ^ 0x45);
        chars[8] = (char) (chars[20] ^ 0);
        chars[19] = (char) (chars[8] ^ 0x4f);
        chars[6] = (char) (chars[3] ^ 0x1d);
        chars[27] = (char) (chars[19] ^ 0x1b);
        chars[11] = (char) (chars[15] ^ 0);
        chars[18] = (char) (chars[13] ^ 0xf);
        chars[7] = (char) (chars[27] ^ 6);
        chars[0] = (char) (chars[8] ^ 0x69);
        chars[23] = (char) (chars[17] ^ 0x45);
        chars[5] = (char) (chars[24] ^ 0x19);
        chars[26] = (char) (chars[2] ^ 0xb);
        chars[22] = (char) (chars[24] ^ 1);
        chars[9] = (char) (chars[6] ^ 0xc);
        chars[10] = (char) (chars[15] ^ 1);
        chars[21] = (char) (chars[7] ^ 0x17);
        throw new IllegalStateException(new String(chars).intern());
    }
}

/*
 * Walks a list from its last element to its first by wrapping a standard ListIterator and swapping
 * every direction. next, hasNext and nextIndex call the wrapped previous-side methods, and
 * previous, hasPrevious and previousIndex call the next-side ones. A removable flag is set by each
 * step and cleared by add, and it gates remove, set and any further add. Construction and reset
 * both park the wrapped cursor past the last element, so iteration begins at the end.
 */
package solretia;

import java.util.List;
import java.util.ListIterator;

public class ReverseListIterator<E> implements ListCursor<E> {

    /**
     * Kept so reset can build a fresh wrapped iterator over the same list; edits made through this
     * cursor go straight into this list.
     */
    private final List<E> list;
    /**
     * The wrapped cursor mirrors the reverse cursor, so its previous element is the next one in
     * reverse order.
     */
    private ListIterator<E> iterator;
    /**
     * True after next or previous and false right after add; remove, set and add throw
     * IllegalStateException while it is false. It starts true, so before any step the wrapped
     * iterator's own ListIterator checks on remove and set apply.
     */
    private boolean removable = true;

    public ReverseListIterator(List<E> list) {
        // A null list is rejected with a NullPointerException whose message is built from the char
        // array below.
        if (list == null) {
            char[] cs = new char[22];
            cs[4] = (char) (0x3b72 ^ 0x3b52);
            cs[9] = (char) (cs[4] ^ 0);
            cs[2] = (char) (cs[9] ^ 0x53);
            cs[10] = (char) (cs[9] ^ 0x4e);
            cs[20] = (char) (cs[9] ^ 0x4c);
            cs[11] = (char) (cs[4] ^ 0x4f);
            cs[0] = (char) (cs[9] ^ 0x6c);
            cs[15] = (char) (cs[20] ^ 9);
            cs[17] = (char) (cs[4] ^ 0x4e);
            cs[13] = (char) (cs[17] ^ 0x4e);
            cs[12] = (char) (cs[10] ^ 0x1a);
            cs[14] = (char) (cs[2] ^ 0x11);
            cs[5] = (char) (cs[20] ^ 1);
            cs[6] = (char) (cs[13] ^ 0x55);
            cs[16] = (char) (cs[14] ^ 0x42);
            cs[7] = (char) (cs[9] ^ 0x53);
            cs[19] = (char) (cs[20] ^ 0);
            cs[21] = (char) (cs[17] ^ 0x40);
            cs[3] = (char) (cs[19] ^ 0x18);
            cs[1] = (char) (cs[20] ^ 5);
            cs[18] = (char) (cs[15] ^ 0x10);
            cs[8] = (char) (cs[7] ^ 7);
            String s = new String(cs).intern();
            throw new NullPointerException(s);
        }

        this.list = list;
        // Starting at index size puts the cursor after the last element: for [a, b, c] the first
        // next returns c, and for an empty list hasNext is false at once.
        this.iterator = list.listIterator(list.size());
    }

    @Override
    public boolean hasNext() {
        // Reverse hasNext means there is an element before the wrapped cursor.
        return this.iterator.hasPrevious();
    }

    @Override
    public E next() {
        // A backward step in the wrapped list is a forward step here: for [a, b, c] successive
        // calls return c, b, a, and a further call gets NoSuchElementException from the wrapped
        // iterator.
        E result = this.iterator.previous();
        // Re-arms remove, set and add after an add has disarmed them.
        this.removable = true;
        return result;
    }

    @Override
    public int nextIndex() {
        // Gives the element's index in the list's own numbering: 2 at the start for [a, b, c], and
        // -1 once a has been returned.
        return this.iterator.previousIndex();
    }

    @Override
    public boolean hasPrevious() {
        // Only true after at least one next, since the wrapped cursor starts at the end.
        return this.iterator.hasNext();
    }

    @Override
    public E previous() {
        // Steps forward in the wrapped list, so right after next returned c, previous returns c
        // again, as ListIterator does.
        E result = this.iterator.next();
        this.removable = true;
        return result;
    }

    @Override
    public int previousIndex() {
        // List index of the element that previous would return; it equals the list size while
        // nothing has been returned yet.
        return this.iterator.nextIndex();
    }

    @Override
    public void remove() {
        // The wrapped iterator itself tracks which element next or previous last returned, and
        // that element is the one removed.
        if (this.removable) {
            this.iterator.remove();
        } else {
            // Reached only between an add and the following step; the message is built from the
            // char array below.
            char[] cs = new char[57];
            cs[8] = (char) (0x6f89 ^ 0x6fec);
            cs[46] = (char) (cs[8] ^ 0x10);
            cs[14] = (char) (cs[8] ^ 3);
            cs[34] = (char) (cs[46] ^ 0x5d);
            cs[53] = (char) (cs[34] ^ 0x44);
            cs[39] = (char) (cs[8] ^ 0x45);
            cs[22] = (char) (cs[14] ^ 0x12);
            cs[23] = (char) (cs[22] ^ 0x54);
            cs[44] = (char) (cs[23] ^ 0x49);
            cs[24] = (char) (cs[39] ^ 0x55);
            cs[13] = (char) (cs[23] ^ 0);
            cs[50] = (char) (cs[46] ^ 0x55);
            cs[3] = (char) (cs[22] ^ 0x1a);
            cs[18] = (char) (cs[22] ^ 0x54);
            cs[12] = (char) (cs[50] ^ 0x45);
            cs[37] = (char) (cs[50] ^ 0x4f);
            cs[51] = (char) (cs[22] ^ 0x17);
            cs[5] = (char) (cs[34] ^ 0x5c);
            cs[9] = (char) (cs[37] ^ 2);
            cs[38] = (char) (cs[18] ^ 0x52);
            cs[29] = (char) (cs[37] ^ 0x4f);
            cs[17] = (char) (cs[5] ^ 0x19);
            cs[48] = (char) (cs[22] ^ 0x5c);
            cs[1] = (char) (cs[37] ^ 0xe);
            cs[28] = (char) (cs[34] ^ 0x44);
            cs[7] = (char) (cs[17] ^ 0x1f);
            cs[19] = (char) (cs[22] ^ 0x18);
            cs[54] = (char) (cs[3] ^ 2);
            cs[15] = (char) (cs[51] ^ 0x11);
            cs[20] = (char) (cs[19] ^ 5);
            cs[43] = (char) (cs[12] ^ 0x13);
            cs[2] = (char) (cs[9] ^ 3);
            cs[55] = (char) (cs[5] ^ 0x11);
            cs[16] = (char) (cs[44] ^ 6);
            cs[35] = (char) (cs[51] ^ 0x4a);
            cs[11] = (char) (cs[38] ^ 4);
            cs[56] = (char) (cs[43] ^ 0x12);
            cs[25] = (char) (cs[13] ^ 0x4e);
            cs[52] = (char) (cs[3] ^ 0xf);
            cs[41] = (char) (cs[12] ^ 0x17);
            cs[6] = (char) (cs[24] ^ 0x55);
            cs[10] = (char) (cs[9] ^ 2);
            cs[40] = (char) (cs[35] ^ 0x59);
            cs[49] = (char) (cs[38] ^ 0x5b);
            cs[47] = (char) (cs[7] ^ 1);
            cs[0] = (char) (cs[43] ^ 0x35);
            cs[31] = (char) (cs[41] ^ 0x17);
            cs[42] = (char) (cs[20] ^ 0xc);
            cs[32] = (char) (cs[31] ^ 0x1d);
            cs[30] = (char) (cs[5] ^ 0x1a);
            cs[21] = (char) (cs[32] ^ 0xb);
            cs[26] = (char) (cs[19] ^ 0x18);
            cs[27] = (char) (cs[14] ^ 0xf);
            cs[33] = (char) (cs[49] ^ 0x5d);
            cs[36] = (char) (cs[35] ^ 9);
            cs[45] = (char) (cs[22] ^ 0x1b);
            cs[4] = (char) (cs[3] ^ 1);
            String s = new String(cs).intern();
            throw new IllegalStateException(s);
        }
    }

    @Override
    public void set(E e) {
        // Replaces in place the element last returned by next or previous.
        if (this.removable) {
            this.iterator.set(e);
        } else {
            // Refused right after add with an IllegalStateException whose message is built below.
            char[] cs = new char[52];
            cs[3] = (char) (0x7d28 ^ 0x7d46);
            cs[22] = (char) (cs[3] ^ 7);
            cs[24] = (char) (cs[3] ^ 0x4e);
            cs[12] = (char) (cs[22] ^ 6);
            cs[34] = (char) (cs[12] ^ 0x4f);
            cs[19] = (char) (cs[24] ^ 0x55);
            cs[41] = (char) (cs[34] ^ 0x55);
            cs[7] = (char) (cs[22] ^ 0x1a);
            cs[21] = (char) (cs[22] ^ 0x1d);
            cs[26] = (char) (cs[34] ^ 0x45);
            cs[16] = (char) (cs[34] ^ 0x53);
            cs[11] = (char) (cs[34] ^ 0x54);
            cs[0] = (char) (cs[3] ^ 0x2d);
            cs[20] = (char) (cs[7] ^ 0x1d);
            cs[25] = (char) (cs[0] ^ 0x2d);
            cs[28] = (char) (cs[0] ^ 0x37);
            cs[9] = (char) (cs[21] ^ 0);
            cs[32] = (char) (cs[25] ^ 1);
            cs[17] = (char) (cs[28] ^ 0);
            cs[49] = (char) (cs[16] ^ 0x1f);
            cs[8] = (char) (cs[3] ^ 0xb);
            cs[36] = (char) (cs[20] ^ 0x1c);
            cs[15] = (char) (cs[0] ^ 0x2a);
            cs[23] = (char) (cs[3] ^ 2);
            cs[5] = (char) (cs[36] ^ 6);
            cs[38] = (char) (cs[22] ^ 0x1f);
            cs[27] = (char) (cs[24] ^ 0x58);
            cs[31] = (char) (cs[8] ^ 0x45);
            cs[51] = (char) (cs[24] ^ 0x44);
            cs[4] = (char) (cs[8] ^ 0xa);
            cs[14] = (char) (cs[23] ^ 0);
            cs[6] = (char) (cs[7] ^ 0x53);
            cs[35] = (char) (cs[34] ^ 0x50);
            cs[43] = (char) (cs[34] ^ 8);
            cs[13] = (char) (cs[32] ^ 0x4f);
            cs[2] = (char) (cs[21] ^ 0x1a);
            cs[10] = (char) (cs[32] ^ 0x4f);
            cs[18] = (char) (cs[5] ^ 0x54);
            cs[46] = (char) (cs[22] ^ 0xa);
            cs[48] = (char) (cs[26] ^ 9);
            cs[50] = (char) (cs[43] ^ 0x4d);
            cs[37] = (char) (cs[14] ^ 9);
            cs[33] = (char) (cs[9] ^ 6);
            cs[45] = (char) (cs[18] ^ 0);
            cs[1] = (char) (cs[27] ^ 0x19);
            cs[40] = (char) (cs[6] ^ 0x4f);
            cs[29] = (char) (cs[11] ^ 0x5c);
            cs[39] = (char) (cs[25] ^ 7);
            cs[44] = (char) (cs[5] ^ 0x5d);
            cs[30] = (char) (cs[41] ^ 0x5c);
            cs[47] = (char) (cs[27] ^ 0x19);
            cs[42] = (char) (cs[46] ^ 0x10);
            String s = new String(cs).intern();
            throw new IllegalStateException(s);
        }
    }

    @Override
    public void add(E e) {
        // One add per step: a second add, or a remove or set, must wait for next or previous.
        if (this.removable) {
            this.removable = false;

            // The wrapped add puts e before its cursor and moves past it, and stepping back once
            // leaves e behind the reverse cursor. With [a, b, c] after next returned c, add(x)
            // gives [a, b, x, c], after which next returns b and previous returns x.
            this.iterator.add(e);

            // move back one element
            this.iterator.previous();
        } else {
            char[] cs = new char[52];
            cs[11] = (char) (0x5fec ^ 0x5f98);
            cs[7] = (char) (cs[11] ^ 0x15);
            cs[9] = (char) (cs[7] ^ 5);
            cs[49] = (char) (cs[11] ^ 0x18);
            cs[51] = (char) (cs[7] ^ 5);
            cs[29] = (char) (cs[51] ^ 0x4c);
            cs[16] = (char) (cs[9] ^ 0x17);
            cs[19] = (char) (cs[29] ^ 0x5d);
            cs[6] = (char) (cs[29] ^ 8);
            cs[50] = (char) (cs[6] ^ 0x45);
            cs[26] = (char) (cs[11] ^ 0x11);
            cs[5] = (char) (cs[11] ^ 0);
            cs[0] = (char) (cs[6] ^ 0x63);
            cs[34] = (char) (cs[29] ^ 8);
            cs[44] = (char) (cs[29] ^ 1);
            cs[46] = (char) (cs[50] ^ 6);
            cs[23] = (char) (cs[9] ^ 8);
            cs[12] = (char) (cs[34] ^ 0x4f);
            cs[40] = (char) (cs[12] ^ 0);
            cs[8] = (char) (cs[26] ^ 1);
            cs[13] = (char) (cs[44] ^ 9);
            cs[31] = (char) (cs[23] ^ 0x4c);
            cs[21] = (char) (cs[6] ^ 0x54);
            cs[33] = (char) (cs[21] ^ 6);
            cs[18] = (char) (cs[23] ^ 0x4c);
            cs[48] = (char) (cs[40] ^ 3);
            cs[32] = (char) (cs[6] ^ 0x4f);
            cs[1] = (char) (cs[9] ^ 5);
            cs[36] = (char) (cs[11] ^ 6);
            cs[22] = (char) (cs[50] ^ 0xc);
            cs[41] = (char) (cs[26] ^ 0x10);
            cs[28] = (char) (cs[32] ^ 0x1b);
            cs[27] = (char) (cs[8] ^ 0x1c);
            cs[35] = (char) (cs[0] ^ 0x33);
            cs[38] = (char) (cs[44] ^ 0x5f);
            cs[10] = (char) (cs[22] ^ 0x49);
            cs[3] = (char) (cs[40] ^ 1);
            cs[42] = (char) (cs[27] ^ 0xb);
            cs[30] = (char) (cs[21] ^ 0x5d);
            cs[20] = (char) (cs[9] ^ 0xa);
            cs[37] = (char) (cs[0] ^ 0x26);
            cs[4] = (char) (cs[7] ^ 0xe);
            cs[2] = (char) (cs[18] ^ 0x4e);
            cs[25] = (char) (cs[19] ^ 0x1b);
            cs[47] = (char) (cs[33] ^ 0x13);
            cs[14] = (char) (cs[25] ^ 2);
            cs[17] = (char) (cs[9] ^ 0x10);
            cs[24] = (char) (cs[18] ^ 0);
            cs[15] = (char) (cs[23] ^ 5);
            cs[43] = (char) (cs[10] ^ 8);
            cs[39] = (char) (cs[10] ^ 0x49);
            cs[45] = (char) (cs[16] ^ 0x53);
            String s = new String(cs).intern();
            throw new IllegalStateException(s);
        }
    }

    @Override
    public void reset() {
        // A new wrapped iterator at the list's current end makes next return the last element
        // again, including any elements added since.
        this.iterator = this.list.listIterator(this.list.size());
    }
}

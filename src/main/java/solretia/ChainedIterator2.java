/*
 * Joins several iterators into one and returns their elements in the order the iterators were
 * added. Constructors and add queue the source iterators, and hasNext and next call advance to
 * move through the queue. Exhausted iterators are dropped, and advance stops at the first one that
 * still has elements. Each hasNext, next and remove call sets a flag that is never cleared, so
 * every add must come before iteration starts. After that, add throws
 * UnsupportedOperationException. remove goes to whichever iterator hasNext or next used most
 * recently.
 */
package solretia;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

public class ChainedIterator2<E> implements Iterator<E> {
    /**
     * Iterators not yet visited, in the order added. advance takes them from the head, so each one
     * is used at most once and cannot be revisited.
     */
    private final Queue<Iterator<? extends E>> pending = new LinkedList<>();

    /**
     * The iterator now supplying elements. It is null until the first advance call and is never
     * null after that.
     */
    private Iterator<? extends E> current = null;

    /**
     * The iterator that remove is passed to. hasNext and next set it to current after advancing,
     * and advance also sets it for the very first iterator taken.
     */
    private Iterator<? extends E> last = null;

    /**
     * Set by the first hasNext, next or remove call and never reset, so from then on
     * assertNotIterating makes add throw.
     */
    private boolean iterating = false;

    public ChainedIterator2() {
    }

    /**
     * Queues the collection's iterators in the collection's own iteration order. A null element
     * makes add throw NullPointerException.
     */
    public ChainedIterator2(final Collection<Iterator<? extends E>> collection) {
        for (final Iterator<? extends E> iterator : collection) {
            this.add(iterator);
        }
    }

    public ChainedIterator2(final Iterator<? extends E> iterator) {
        this.add(iterator);
    }

    public ChainedIterator2(final Iterator<? extends E> iterator1, final Iterator<? extends E> iterator2) {
        this.add(iterator1);
        this.add(iterator2);
    }

    /**
     * Each array element goes through add, so a null entry throws NullPointerException partway
     * through, after the earlier entries are already queued.
     */
    public ChainedIterator2(final Iterator<? extends E>... iterators) {
        for (final Iterator<? extends E> iterator : iterators) {
            this.add(iterator);
        }
    }

    /**
     * Appends the iterator to the tail of the queue. It throws UnsupportedOperationException once
     * iteration has begun, and NullPointerException for a null argument.
     */
    public void add(final Iterator<? extends E> iterator) {
        this.assertNotIterating();
        if (iterator == null) {
            // Builds the exception message at runtime one character at a time. Each entry is XORed
            // from a constant or from an entry set earlier, so these assignments must stay in this
            // order.
            final char[] cs = new char[25];
            cs[15] = (char) (0x6586 ^ 0x65e9);
            cs[9] = (char) (cs[15] ^ 2);
            cs[1] = (char) (cs[15] ^ 0x1b);
            cs[7] = (char) (cs[1] ^ 6);
            cs[4] = (char) (cs[7] ^ 0x13);
            cs[14] = (char) (cs[15] ^ 1);
            cs[19] = (char) (cs[14] ^ 0xb);
            cs[3] = (char) (cs[15] ^ 0x1d);
            cs[2] = (char) (cs[1] ^ 0x11);
            cs[21] = (char) (cs[2] ^ 0xb);
            cs[8] = (char) (cs[7] ^ 0x52);
            cs[24] = (char) (cs[3] ^ 0x1e);
            cs[5] = (char) (cs[24] ^ 0x18);
            cs[20] = (char) (cs[8] ^ 0);
            cs[12] = (char) (cs[4] ^ 0x15);
            cs[17] = (char) (cs[20] ^ 0);
            cs[23] = (char) (cs[8] ^ 0x4c);
            cs[10] = (char) (cs[9] ^ 0x18);
            cs[0] = (char) (cs[19] ^ 0x2c);
            cs[6] = (char) (cs[8] ^ 0x4f);
            cs[18] = (char) (cs[2] ^ 7);
            cs[16] = (char) (cs[2] ^ 0x11);
            cs[13] = (char) (cs[0] ^ 0x69);
            cs[11] = (char) (cs[20] ^ 0x53);
            cs[22] = (char) (cs[0] ^ 0x3c);
            throw new NullPointerException(new String(cs).intern());
        }
        this.pending.add(iterator);
    }

    /**
     * Counts only queued iterators. The iterator held in current is not included, so this can be 0
     * while elements remain.
     */
    public int pendingCount() {
        return this.pending.size();
    }

    public boolean isIterating() {
        return this.iterating;
    }

    private void assertNotIterating() {
        if (this.iterating) {
            // Builds this exception's message the same way, by chained XORs in a fixed order,
            // before throwing.
            final char[] cs = new char[91];
            cs[40] = (char) (0x152c ^ 0x1549);
            cs[23] = (char) (cs[40] ^ 0x45);
            cs[26] = (char) (cs[23] ^ 0x41);
            cs[86] = (char) (cs[40] ^ 0x17);
            cs[53] = (char) (cs[40] ^ 3);
            cs[78] = (char) (cs[40] ^ 0x11);
            cs[76] = (char) (cs[23] ^ 0x52);
            cs[75] = (char) (cs[40] ^ 0);
            cs[36] = (char) (cs[26] ^ 0x13);
            cs[82] = (char) (cs[40] ^ 0xc);
            cs[42] = (char) (cs[53] ^ 0);
            cs[56] = (char) (cs[82] ^ 0x49);
            cs[48] = (char) (cs[26] ^ 0x14);
            cs[63] = (char) (cs[82] ^ 0x49);
            cs[79] = (char) (cs[48] ^ 0x1a);
            cs[31] = (char) (cs[53] ^ 0x46);
            cs[52] = (char) (cs[40] ^ 0xa);
            cs[0] = (char) (cs[53] ^ 0x2f);
            cs[85] = (char) (cs[56] ^ 0x45);
            cs[38] = (char) (cs[52] ^ 0x1b);
            cs[35] = (char) (cs[76] ^ 0x17);
            cs[1] = (char) (cs[63] ^ 0x54);
            cs[66] = (char) (cs[35] ^ 0xa);
            cs[17] = (char) (cs[36] ^ 0x1c);
            cs[2] = (char) (cs[36] ^ 0x17);
            cs[65] = (char) (cs[66] ^ 0x1d);
            cs[33] = (char) (cs[56] ^ 0x46);
            cs[20] = (char) (cs[0] ^ 0x69);
            cs[6] = (char) (cs[79] ^ 0);
            cs[5] = (char) (cs[35] ^ 0x11);
            cs[89] = (char) (cs[2] ^ 6);
            cs[29] = (char) (cs[20] ^ 0x45);
            cs[25] = (char) (cs[17] ^ 6);
            cs[83] = (char) (cs[65] ^ 0x1c);
            cs[57] = (char) (cs[42] ^ 0xb);
            cs[64] = (char) (cs[85] ^ 3);
            cs[71] = (char) (cs[29] ^ 0);
            cs[44] = (char) (cs[0] ^ 0x3b);
            cs[13] = (char) (cs[85] ^ 0x45);
            cs[34] = (char) (cs[38] ^ 0);
            cs[55] = (char) (cs[2] ^ 4);
            cs[12] = (char) (cs[64] ^ 8);
            cs[24] = (char) (cs[2] ^ 6);
            cs[22] = (char) (cs[71] ^ 0);
            cs[49] = (char) (cs[23] ^ 0x53);
            cs[10] = (char) (cs[89] ^ 2);
            cs[70] = (char) (cs[85] ^ 0xd);
            cs[30] = (char) (cs[38] ^ 0x10);
            cs[58] = (char) (cs[71] ^ 0);
            cs[50] = (char) (cs[20] ^ 0x45);
            cs[7] = (char) (cs[48] ^ 7);
            cs[9] = (char) (cs[31] ^ 0x48);
            cs[51] = (char) (cs[57] ^ 0x4d);
            cs[21] = (char) (cs[79] ^ 0xd);
            cs[11] = (char) (cs[83] ^ 7);
            cs[88] = (char) (cs[31] ^ 0x41);
            cs[15] = (char) (cs[40] ^ 4);
            cs[73] = (char) (cs[2] ^ 0x2c);
            cs[77] = (char) (cs[51] ^ 0x41);
            cs[59] = (char) (cs[77] ^ 0x15);
            cs[68] = (char) (cs[34] ^ 0x54);
            cs[39] = (char) (cs[11] ^ 1);
            cs[72] = (char) (cs[20] ^ 0);
            cs[28] = (char) (cs[56] ^ 0x47);
            cs[14] = (char) (cs[44] ^ 0x11);
            cs[43] = (char) (cs[66] ^ 6);
            cs[16] = (char) (cs[2] ^ 0xb);
            cs[62] = (char) (cs[39] ^ 0xc);
            cs[67] = (char) (cs[2] ^ 8);
            cs[37] = (char) (cs[1] ^ 0x54);
            cs[19] = (char) (cs[1] ^ 0);
            cs[8] = (char) (cs[6] ^ 0x2c);
            cs[45] = (char) (cs[43] ^ 0x1a);
            cs[60] = (char) (cs[52] ^ 7);
            cs[69] = (char) (cs[86] ^ 6);
            cs[27] = (char) (cs[39] ^ 6);
            cs[90] = (char) (cs[89] ^ 6);
            cs[54] = (char) (cs[24] ^ 0x43);
            cs[4] = (char) (cs[45] ^ 0x12);
            cs[41] = (char) (cs[56] ^ 0);
            cs[18] = (char) (cs[56] ^ 0x4f);
            cs[87] = (char) (cs[14] ^ 5);
            cs[81] = (char) (cs[66] ^ 0x4f);
            cs[84] = (char) (cs[81] ^ 0x54);
            cs[46] = (char) (cs[59] ^ 0);
            cs[80] = (char) (cs[13] ^ 0x52);
            cs[74] = (char) (cs[4] ^ 0x15);
            cs[61] = (char) (cs[66] ^ 0);
            cs[32] = (char) (cs[75] ^ 4);
            cs[3] = (char) (cs[6] ^ 0x1d);
            cs[47] = (char) (cs[2] ^ 0x45);
            throw new UnsupportedOperationException(new String(cs).intern());
        }
    }

    private void markIterating() {
        if (this.iterating == false) {
            this.iterating = true;
        }
    }

    /**
     * Moves current to the first queued iterator that has a next element. If every remaining
     * iterator is exhausted, it stops at the last one, so hasNext returns false and next fails in
     * that iterator. Example: with the queue [A (empty), B (x)], current becomes A, then B,
     * because A has no next element, so next returns x. If nothing was ever added, current becomes
     * the iterator from EmptyIterators.emptyIterator().
     */
    protected void advance() {
        if (this.current == null) {
            // take the first pending iterator, or an empty one if there is none:
            if (this.pending.isEmpty()) {
                this.current = EmptyIterators.emptyIterator();
            } else {
                this.current = this.pending.remove();
            }
            // Setting last this early gives remove a target even before any next call.
            this.last = this.current;
        }

        // fast forward to a iterator that has next, if any (else the last one):
        while (this.current.hasNext() == false && this.pending.isEmpty() == false) {
            this.current = this.pending.remove();
        }
    }

    @Override
    public boolean hasNext() {
        this.markIterating();
        this.advance();
        // Recorded so that a following remove goes to the iterator consulted here.
        this.last = this.current;
        return this.last.hasNext();
    }

    @Override
    public E next() {
        this.markIterating();
        this.advance();
        this.last = this.current;
        return this.last.next();
    }

    @Override
    public void remove() {
        this.markIterating();
        // advance runs here only when neither hasNext nor next has been called, so current and
        // last get set. Otherwise last is used as it is, and the queue does not move.
        if (this.current == null) {
            this.advance();
        }
        // The source iterator's own remove rules apply here, including any exception it throws
        // when removal is unsupported or no element was returned.
        this.last.remove();
    }
}

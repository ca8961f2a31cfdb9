/*
 * Yields every element of several iterators in turn, finishing one source before moving to the
 * next. The constructor throws NullPointerException if any source is null, and otherwise puts the
 * sources into a list that hasNext walks in order. hasNext finds the next source that still has
 * elements and remembers it in current. next takes one element from that source and records the
 * source in last. remove goes only to that recorded source, once per element, and otherwise throws
 * IllegalStateException.
 */
package solretia;

import com.google.common.collect.FluentIterable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class ChainedIterator<E> implements Iterator<E> {
    /**
     * Sources in the order they were given; hasNext goes through them from front to back and never
     * goes back to one it has passed.
     */
    private final Iterator<Iterator<? extends E>> iterators;
    /**
     * A source already known to have another element, or null when hasNext has to search again.
     */
    private Iterator<? extends E> current = null;
    /**
     * The source of the element most recently returned; it is null before the first next and after
     * each remove, so a second remove in a row throws.
     */
    private Iterator<? extends E> last = null;

    /**
     * An empty argument list gives an iterator whose hasNext is false from the start. A null
     * source throws before this.iterators is assigned.
     */
    public ChainedIterator(final Iterator<? extends E>... iterators) {
        List<Iterator<? extends E>> temp = new ArrayList<Iterator<? extends E>>();
        for (Iterator<? extends E> i : iterators) {
            if (i != null) {
                temp.add(i);
            } else {
                // The exception message is built in place, each character XORed from one set
                // earlier, so the order of the assignments matters.
                char[] cs = new char[0x1a];
                cs[0xc] = (char) (0x7cfb ^ 0x7c8f);
                cs[0xb] = (char) (cs[0xc] ^ 0x7);
                cs[0xe] = (char) (cs[0xb] ^ 0x1d);
                cs[0x6] = (char) (cs[0xe] ^ 0x1);
                cs[0x8] = (char) (cs[0xc] ^ 0x54);
                cs[0x9] = (char) (cs[0xe] ^ 0x3);
                cs[0x19] = (char) (cs[0x9] ^ 0x43);
                cs[0x7] = (char) (cs[0x9] ^ 0x1f);
                cs[0x4] = (char) (cs[0x8] ^ 0x41);
                cs[0x10] = (char) (cs[0xb] ^ 0x7);
                cs[0x12] = (char) (cs[0x8] ^ 0x42);
                cs[0x5] = (char) (cs[0x19] ^ 0x5a);
                cs[0x14] = (char) (cs[0x6] ^ 0x4f);
                cs[0x3] = (char) (cs[0x14] ^ 0x52);
                cs[0x17] = (char) (cs[0x10] ^ 0x18);
                cs[0x1] = (char) (cs[0x12] ^ 0x16);
                cs[0x11] = (char) (cs[0xc] ^ 0x54);
                cs[0x13] = (char) (cs[0x12] ^ 0x7);
                cs[0x15] = (char) (cs[0x1] ^ 0x1a);
                cs[0x0] = (char) (cs[0x13] ^ 0x2c);
                cs[0x2] = (char) (cs[0x5] ^ 0x11);
                cs[0xf] = (char) (cs[0x13] ^ 0xa);
                cs[0xa] = (char) (cs[0x1] ^ 0x1);
                cs[0x18] = (char) (cs[0xa] ^ 0x19);
                cs[0xd] = (char) (cs[0x10] ^ 0x54);
                cs[0x16] = (char) (cs[0x6] ^ 0x1a);
                final String s = new String(cs).intern();
                throw new NullPointerException(s);
            }
        }
        // Only the non-null sources reach this point, in the order the caller gave them.
        this.iterators = FluentIterable.from(temp).toList().iterator();
    }

    public ChainedIterator( final Iterator<? extends E> first,  final Iterator<? extends E> second) {
        // The two-argument and three-argument forms put their arguments in a raw array and use the
        // varargs constructor, so the same null check applies.
        this(new Iterator[]{first, second});
    }

    public ChainedIterator( final Iterator<? extends E> first,  final Iterator<? extends E> second,
                            final Iterator<? extends E> third) {
        this(new Iterator[]{first, second, third});
    }

    @Override
    public boolean hasNext() {
        // current was checked as non-empty when it was stored, so no search is needed here.
        if (current != null) {
            return true;
        }
        // Each pass takes the next source off the walk. A source found empty is not kept, so later
        // calls start after it.
        while (iterators.hasNext()) {
            Iterator<? extends E> n = iterators.next();
            if (n.hasNext()) {
                current = n;
                return true;
            } else {
                // drop exhausted iterators
                iterators.remove();
            }
        }
        return false;
    }

    @Override
    public E next() throws NoSuchElementException {
        // hasNext also sets current, so after this check current is non-null and current.next()
        // has an element to return.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // last remembers the source so remove reaches the iterator that produced this element.
        // Clearing current once it is exhausted makes the next hasNext search again.
        final E element = current.next();
        last = current;
        if (!current.hasNext()) {
            current = null;
        }
        return element;
    }

    @Override
    public void remove() {
        // remove is allowed once for each element returned, and it acts on the iterator that
        // produced that element.
        if (last != null) {
            last.remove();
            last = null;
        } else {
            // Same in-place message building as in the constructor; this branch is reached when
            // next has not been called or remove has already been used for the last element.
            char[] cs = new char[0x22];
            cs[0x5] = (char) (0xc93 ^ 0xcff);
            cs[0x9] = (char) (cs[0x5] ^ 0xf);
            cs[0xd] = (char) (cs[0x9] ^ 0x1);
            cs[0x17] = (char) (cs[0xd] ^ 0x42);
            cs[0x14] = (char) (cs[0x9] ^ 0x15);
            cs[0x4] = (char) (cs[0x5] ^ 0xd);
            cs[0x7] = (char) (cs[0x9] ^ 0x6);
            cs[0x1d] = (char) (cs[0x7] ^ 0x0);
            cs[0x13] = (char) (cs[0x14] ^ 0x19);
            cs[0x18] = (char) (cs[0x5] ^ 0xd);
            cs[0xa] = (char) (cs[0x14] ^ 0x17);
            cs[0x1] = (char) (cs[0x9] ^ 0xc);
            cs[0x0] = (char) (cs[0x1] ^ 0x21);
            cs[0x19] = (char) (cs[0x18] ^ 0x15);
            cs[0x12] = (char) (cs[0x13] ^ 0x2);
            cs[0x15] = (char) (cs[0x0] ^ 0x2b);
            cs[0x16] = (char) (cs[0x13] ^ 0xb);
            cs[0x21] = (char) (cs[0x9] ^ 0x17);
            cs[0x8] = (char) (cs[0x14] ^ 0x56);
            cs[0xb] = (char) (cs[0x21] ^ 0x1a);
            cs[0x1b] = (char) (cs[0x0] ^ 0x3e);
            cs[0xc] = (char) (cs[0x16] ^ 0x44);
            cs[0x1e] = (char) (cs[0xc] ^ 0x53);
            cs[0x20] = (char) (cs[0x17] ^ 0x4e);
            cs[0xf] = (char) (cs[0x1d] ^ 0x45);
            cs[0x1a] = (char) (cs[0x1e] ^ 0x53);
            cs[0xe] = (char) (cs[0x1d] ^ 0x0);
            cs[0x11] = (char) (cs[0x0] ^ 0x2b);
            cs[0x6] = (char) (cs[0x4] ^ 0x14);
            cs[0x2] = (char) (cs[0x21] ^ 0x54);
            cs[0x10] = (char) (cs[0x21] ^ 0x6);
            cs[0x1c] = (char) (cs[0xd] ^ 0x10);
            cs[0x3] = (char) (cs[0x11] ^ 0x13);
            cs[0x1f] = (char) (cs[0x13] ^ 0xa);
            final String s = new String(cs).intern();
            throw new IllegalStateException(s);
        }
    }
}

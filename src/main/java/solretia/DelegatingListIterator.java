/*
 * Offers a read-only ListIterator over the owner's list, starting at the given index. Navigation
 * calls are forwarded to the wrapped iterator, and the three mutators throw
 * UnsupportedOperationException.
 */
package solretia;

import java.util.ListIterator;

public class DelegatingListIterator implements ListIterator<String> {
    final BackingList owner;
    ListIterator<String> iterator;
    final int index;

    /**
     * The wrapped iterator is created once, here, at the given position. The index field only
     * records the start; the current position is kept by the wrapped iterator.
     */
    DelegatingListIterator(BackingList owner, int index) {
        this.owner = owner;
        this.index = index;
        this.iterator = owner.list.listIterator(index);
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public String next() {
        return this.iterator.next();
    }

    @Override
    public boolean hasPrevious() {
        return this.iterator.hasPrevious();
    }

    @Override
    public String previous() {
        return this.iterator.previous();
    }

    @Override
    public int nextIndex() {
        return this.iterator.nextIndex();
    }

    @Override
    public int previousIndex() {
        return this.iterator.previousIndex();
    }

    /**
     * Refusing mutation keeps callers from changing the owner's list through this iterator; set
     * and add below refuse in the same way.
     */
    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(String e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(String e) {
        throw new UnsupportedOperationException();
    }
}

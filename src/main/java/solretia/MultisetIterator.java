/*
 * Walks a MapBackedMultiset through its backing map's entry iterator and returns each key once per
 * unit of its stored count. remove() takes back one occurrence, either by lowering the count or by
 * dropping the entry, and lowers totalSize with it. modCount is captured at construction, and any
 * later difference fails next and remove.
 */
package solretia;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public class MultisetIterator<E> implements Iterator<E> {
    /**
     * Returns of the current key still owed; when it is zero, next moves on to a new entry.
     */
    private int pendingCount;
    private final MapBackedMultiset<E> multiset;
    private final Iterator<Map.Entry<E, Count>> entries;
    private Map.Entry<E, Count> currentEntry;
    private final int expectedModCount;
    private boolean canRemove;

    public MultisetIterator(
            final MapBackedMultiset<E> multiset) {
        this.multiset = multiset;
        this.entries = multiset.backingMap.entrySet().iterator();
        this.currentEntry = null;
        this.expectedModCount = multiset.modCount;
        this.canRemove = false;
    }

    @Override
    public boolean hasNext() {
        return (this.pendingCount > 0) || this.entries.hasNext();
    }

    @Override
    public E next() {
        if (this.multiset.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }

        if (this.pendingCount == 0) {
            this.currentEntry = this.entries.next();
            // For example, a count of 3 returns the key on three calls before the next entry is
            // fetched.
            this.pendingCount = this.currentEntry.getValue().count;
        }

        this.canRemove = true;
        this.pendingCount--;
        return this.currentEntry.getKey();
    }

    @Override
    public void remove() {
        if (this.multiset.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }

        if (!this.canRemove) {
            throw new IllegalStateException();
        }

        final Count count = this.currentEntry.getValue();
        if (count.count > 1) {
            count.count--;
        } else {
            // Dropping the entry through the entry iterator keeps that iterator valid for later
            // next calls.
            this.entries.remove();
        }

        this.multiset.totalSize--;
        this.canRemove = false;
    }
}

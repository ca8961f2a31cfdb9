/*
 * Walks a SegmentedConcurrentMap's segments from the last index down, each segment's table from
 * its highest slot down, and each slot's chain via getNext, yielding only entries whose live value
 * is non-null. The iterator always holds one entry ahead in nextEntry, so hasNext is a null check,
 * and takeNext hands that entry out and then calls advance for the following one.
 */
package solretia;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.annotation.CheckForNull;

public abstract class HashIterator2<T> implements Iterator<T> {

    int nextSegmentIndex;
    int nextTableIndex;
    @CheckForNull WriteThroughEntry nextEntry;
    @CheckForNull ReferenceEntry entryInChain;
    final SegmentedConcurrentMap map;
    @CheckForNull WriteThroughEntry lastReturned;

    @CheckForNull ReferenceSegment segment;

    @CheckForNull AtomicReferenceArray table;

    public HashIterator2(SegmentedConcurrentMap map) {
        this.map = map;
        nextSegmentIndex = map.segments.length - 1;
        // At -1, advanceInTable returns false at once, so the first advance falls through to
        // loading a segment's table.
        nextTableIndex = -1;
        advance();
    }

    @Override
    public abstract T next();

    final void advance() {
        nextEntry = null;

        if (advanceInChain()) {
            return;
        }

        if (advanceInTable()) {
            return;
        }

        // Segments with count 0 are skipped without reading their table.
        while (nextSegmentIndex >= 0) {
            segment = map.segments[nextSegmentIndex--];
            if (segment.count != 0) {
                table = segment.table;
                nextTableIndex = table.length() - 1;
                if (advanceInTable()) {
                    return;
                }
            }
        }
    }

    boolean advanceInChain() {
        if (entryInChain != null) {
            for (entryInChain = entryInChain.getNext();
                entryInChain != null;
                entryInChain = entryInChain.getNext()) {
                if (advanceTo(entryInChain)) {
                    return true;
                }
            }
        }
        return false;
    }

    boolean advanceInTable() {
        while (nextTableIndex >= 0) {
            if ((entryInChain = (ReferenceEntry) table.get(nextTableIndex--)) != null) {
                // When the chain head has no live value, advanceInChain moves on to the head's
                // successors.
                if (advanceTo(entryInChain) || advanceInChain()) {
                    return true;
                }
            }
        }
        return false;
    }

    boolean advanceTo(ReferenceEntry entry) {
        try {
            Object key = entry.getKey();
            Object value = map.getLiveValue(entry);
            if (value != null) {
                nextEntry = new WriteThroughEntry(map, key, value);
                return true;
            } else {
                return false;
            }
        } finally {
            // Runs on every visited entry, whether or not it yields a value.
            segment.postReadCleanup();
        }
    }

    @Override
    public boolean hasNext() {
        return nextEntry != null;
    }

    WriteThroughEntry takeNext() {
        if (nextEntry == null) {
            throw new NoSuchElementException();
        }
        lastReturned = nextEntry;
        advance();
        return lastReturned;
    }

    @Override
    public void remove() {
        Preconditions3.checkRemove(lastReturned != null);
        map.remove(lastReturned.getKey());
        // Clearing it means a second remove without a new takeNext fails the lastReturned != null
        // check.
        lastReturned = null;
    }
}

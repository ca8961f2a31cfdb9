package solretia;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

/**
 * Walks the map's table from the last bucket down to the first, following each chain. Entries
 * whose key or value is null are skipped.
 */
public class HashIterator<K, V> {

    /** Map navigated by this iterator. */
    final ReferenceMap<K, V> map;
    /** Cursor position in the map table. */
    int index;
    /** Node that was last returned. */
    HashNode<K, V> current;
    /** Next key that should be returned. */
    K nextKey;
    /** Next value that should be returned. */
    V nextValue;
    /** Next node that should be returned. */
    HashNode<K, V> next;
    /** The last returned key. */
    K lastKey;
    /** The last returned value. */
    V lastValue;

    /** The modification count expected. */
    int expectedModCount;

    /**
     * Constructs a new instance.
     *
     * @param map  the parent map
     */
    public HashIterator(final ReferenceMap<K, V> map) {
        super();
        this.map = map;
        // An empty map starts at index 0, so hasNext returns false at once.
        this.index = (map.size() != 0 ? map.table.length : 0);
        this.expectedModCount = map.modCount;
    }

    public boolean hasNext() {
        checkForComodification();
        // Loops until a node with both a key and a value is buffered, or the table runs out.
        while (isNextMissing()) {
            HashNode<K, V> n = next;
            int i = index;
            // Steps down to the next non-empty bucket when the current chain is exhausted.
            while (n == null && i > 0) {
                n = (HashNode<K, V>) map.table[--i];
            }
            next = n;
            index = i;
            if (n == null) {
                // nothing more to return
                lastKey = null;
                lastValue = null;
                return false;
            }
            nextKey = n.getKey();
            nextValue = n.getValue();
            if (isNextMissing()) {
                // The node just read had a missing key or value, so skip it and try its successor.
                next = next.getNext();
            }
        }
        return true;
    }

    /**
     * Checks that the backing map has not been modified since this
     * iterator last recorded its modification count.
     *
     * @throws ConcurrentModificationException
     *   if the map was modified
     */
    private void checkForComodification() {
        if (map.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * Checks whether the next key or value is missing.
     *
     * @return true if nextKey or nextValue is null
     */
    private boolean isNextMissing() {
        return (nextKey == null || nextValue == null);
    }

    /**
     * Gets the next node.
     *
     * @return the next node
     * @throws ConcurrentModificationException if the map is invalid
     * @throws NoSuchElementException if there is no valid next entry
     */
    protected HashNode<K, V> nextNode() {
        checkForComodification();
        // hasNext runs only when nothing is buffered, so an entry already buffered is returned
        // without searching again.
        if (isNextMissing() && hasNext() == false) {
            throw new NoSuchElementException();
        }
        current = next;
        next = next.getNext();
        // Kept because nextKey is cleared below and remove needs the key.
        lastKey = nextKey;
        lastValue = nextValue;
        // clear the fields
        nextKey = null;
        nextValue = null;
        return current;
    }

    /**
     * Gets the current node.
     *
     * @return the current node
     */
    protected HashNode<K, V> currentNode() {
        checkForComodification();
        return current;
    }

    /**
     * Allowed once per returned node. Syncing the count afterwards keeps this iterator's own
     * removal from being treated as a concurrent change.
     */
    public void remove() {
        checkForComodification();
        if (current == null) {
            throw new IllegalStateException();
        }
        // Removes by key, not by node.
        map.remove(lastKey);
        current = null;
        lastKey = null;
        lastValue = null;
        expectedModCount = map.modCount;
    }
}

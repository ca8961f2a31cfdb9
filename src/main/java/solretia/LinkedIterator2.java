/*
 * Walks the linked nodes of a HashTable2 by following prev links, starting from the header's prev
 * and stopping when it reaches the header again. It fails fast when the table's modCount differs
 * from the value it last recorded. Subclasses turn nodes into values through nextNode(), and
 * remove() deletes the last returned node through the map.
 */
package solretia;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Base iterator over the linked nodes of a {@link HashTable2}.
 */
public abstract class LinkedIterator2<T>
        implements Iterator<T>
{
    TreeNode next;        // next node to return
    TreeNode lastReturned;
    int expectedModCount;
    final HashTable2 map;

    LinkedIterator2(HashTable2 m) {
        map = m;
        next = m.header.prev;
        lastReturned = null;
        expectedModCount = m.modCount;
    }

    @Override
    public final boolean hasNext() {
        return next != map.header;
    }

    final TreeNode nextNode() {
        TreeNode e = next;
        if (e == map.header)
            throw new NoSuchElementException();
        if (map.modCount != expectedModCount)
            throw new ConcurrentModificationException();
        next = e.prev;
        return lastReturned = e;
    }

    @Override
    public final void remove() {
        TreeNode p = lastReturned;
        if (p == null)
            throw new IllegalStateException();
        map.removeNode(p, true);
        // Clearing lastReturned makes a second remove() without an intervening nextNode() throw
        // IllegalStateException.
        lastReturned = null;
        expectedModCount = map.modCount;
    }
}

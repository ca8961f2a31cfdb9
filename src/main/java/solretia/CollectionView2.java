/*
 * Presents a descending sorted multiset through the reverse-view base class by delegating every
 * call to the wrapped source.
 */
package solretia;

import java.util.Iterator;

public class CollectionView2 extends ReverseMultisetView {
    final AbstractDescendingSortedMultiset source;

    CollectionView2(AbstractDescendingSortedMultiset source) {
        this.source = source;
    }

    @Override
    public NavigableEntryMultiset sourceMultiset() {
        return this.source;
    }

    /**
     * Entries come from the source's descending iterator, while iterator() uses its element
     * iterator.
     */
    @Override
    public Iterator entryIterator() {
        return this.source.descendingEntryIterator();
    }

    @Override
    public Iterator iterator() {
        return this.source.elementIterator();
    }
}

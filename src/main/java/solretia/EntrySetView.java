/*
 * Presents a counted collection as a set of item-and-count entries. Size, iteration, membership
 * and removal are all delegated to the backing AbstractCollectionView, so the view has no state of
 * its own and reflects changes to that collection at once.
 */
package solretia;

import java.util.AbstractSet;
import java.util.Iterator;

public class EntrySetView<E> extends AbstractSet<CountedItem<E>> {

    private final AbstractCollectionView<E> map;

    protected EntrySetView(final AbstractCollectionView<E> map) {
        this.map = map;
    }

    @Override
    public int size() {
        // Counts distinct items, not total copies: an item held three times is one entry.
        return map.uniqueElements();
    }

    @Override
    public Iterator<CountedItem<E>> iterator() {
        return map.createEntrySetIterator();
    }

    @Override
    public boolean contains(final Object o) {
        if (!(o instanceof CountedItem<?>)) {
            return false;
        }
        @SuppressWarnings("unchecked")
        final CountedItem<E> e = (CountedItem<E>) o;
        final E obj = e.getItem();
        // Membership needs an exact count match; if an item is held 3 times, an entry saying 2 is
        // not contained.
        return this.map.getCount(obj) == e.getCount();
    }

    @Override
    public boolean remove(final Object o) {
        if (!(o instanceof CountedItem<?>)) {
            return false;
        }
        @SuppressWarnings("unchecked")
        final CountedItem<E> e = (CountedItem<E>) o;
        final E obj = e.getItem();
        // Removal also needs the exact count, and then takes away every copy of the item at once;
        // a partial count removes nothing and returns false.
        if (this.map.contains(obj)) {
            final int count = this.map.getCount(obj);
            if (e.getCount() == count) {
                this.map.remove(obj, count);
                return true;
            }
        }
        return false;
    }
}

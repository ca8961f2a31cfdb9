package solretia;

import java.util.Collection;
import java.util.ListIterator;

/**
 * Iterator of {@link OrderedSet}: walks the order list both ways, and remove() takes the last
 * returned element out of the backing set as well as out of the list.
 */
final class CollectionListIterator<E> implements BidirectionalIterator<E> {

    private final ListIterator<E> iterator;

    private final Collection<E> set;

    private E last;

    CollectionListIterator(ListIterator<E> iterator, Collection<E> set) {
        this.iterator = iterator;
        this.set = set;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public E next() {
        last = iterator.next();
        return last;
    }

    @Override
    public boolean hasPrevious() {
        return iterator.hasPrevious();
    }

    @Override
    public E previous() {
        last = iterator.previous();
        return last;
    }

    @Override
    public void remove() {
        set.remove(last);
        iterator.remove();
        last = null;
    }
}

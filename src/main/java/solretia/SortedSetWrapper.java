/*
 * Gives a SetWrapper the SortedSet interface by forwarding each SortedSet method it overrides to
 * the decorated set. That set is cast to SortedSet on each access.
 */
package solretia;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedSet;

public abstract class SortedSetWrapper<E> extends SetWrapper<E> implements SortedSet<E> {

    private static final long serialVersionUID = -3462240946294214398L;

    public SortedSetWrapper() {
        super();
    }

    public SortedSetWrapper(final Set<E> set) {
        super(set);
    }

    @Override
    @SuppressWarnings("unchecked")
    public SortedSet<E> decorated() {
        // The cast to SortedSet is checked at run time. A wrapper around a set that is not sorted
        // therefore throws ClassCastException the first time one of these methods runs, not when
        // it is built.
        return (SortedSet<E>) super.decorated();
    }

    @Override
    public SortedSet<E> subSet(final E fromKey, final E toKey) {
        // The range views come straight from the decorated set and are not wrapped. Under the
        // SortedSet contract they stay backed by it, so changes made through them reach it.
        return decorated().subSet(fromKey, toKey);
    }

    @Override
    public SortedSet<E> headSet(final E toKey) {
        return decorated().headSet(toKey);
    }

    @Override
    public SortedSet<E> tailSet(final E fromKey) {
        return decorated().tailSet(fromKey);
    }

    @Override
    public E first() {
        // first and last throw NoSuchElementException when the set is empty, as the decorated set
        // does.
        return decorated().first();
    }

    @Override
    public E last() {
        return decorated().last();
    }

    @Override
    public Comparator<? super E> comparator() {
        // A null result means the decorated set uses natural ordering.
        return decorated().comparator();
    }
}

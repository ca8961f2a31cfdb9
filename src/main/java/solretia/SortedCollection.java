package solretia;

import java.util.Comparator;

/**
 * A {@link Multiset4} kept in order (commons-collections' SortedBag): the first and last element
 * and the comparator that orders them, null for natural order.
 */
public interface SortedCollection<E> extends Multiset4<E> {
    Comparator<? super E> comparator();

    E first();

    E last();
}

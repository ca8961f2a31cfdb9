package solretia;

import java.util.Collection;
import java.util.Set;

/**
 * A collection that counts how many copies of each element it holds (commons-collections' Bag, as
 * the bag decorators use it).
 */
public interface Multiset4<E> extends Collection<E> {

    /** Copies of the element held; 0 when absent. */
    int getCount(Object element);

    /** Adds that many copies; true when the bag changed. */
    boolean add(E element, int copies);

    /** Removes up to that many copies; true when the bag changed. */
    boolean remove(Object element, int copies);

    /** The distinct elements. */
    Set<E> uniqueSet();
}

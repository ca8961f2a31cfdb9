package solretia;

import java.util.Collection;
import java.util.Set;

/**
 * A collection that counts equal elements (Guava's Multiset, as the forwarding and synchronized
 * multisets and MultiMap's keys view use it).
 */
public interface Multiset2<E> extends Collection<E> {

    /** How many times the element occurs; 0 when absent. */
    int count(Object element);

    /** Adds the element that many times; returns the count before. */
    int add(E element, int occurrences);

    /** Removes up to that many occurrences; returns the count before. */
    int remove(Object element, int occurrences);

    /** Sets the element's count; returns the count before. */
    int setCount(E element, int count);

    /** The distinct elements. */
    Set<E> elementSet();

    /** Each distinct element with its count. */
    Set<CountedItem<E>> entrySet();
}

package solretia;

import java.util.Iterator;

/**
 * One level of TreeIterator's post-order walk: a node and the iterator over its successors not
 * visited yet (Guava's traverser keeps the same pair per level).
 */
final class Frame<T> {
    final T value;
    final Iterator<T> iterator;

    Frame(T value, Iterator<T> iterator) {
        this.value = value;
        this.iterator = iterator;
    }
}

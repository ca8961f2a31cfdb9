/*
 * Iterable with no elements: every iterator() call returns the shared
 * EmptyIterators2.EMPTY_ITERATOR.
 */
package solretia;

import java.util.Iterator;

public class EmptyIterable implements Iterable<Object> {
    EmptyIterable() {
    }

    @Override
    public Iterator<Object> iterator() {
        return EmptyIterators2.EMPTY_ITERATOR;
    }
}

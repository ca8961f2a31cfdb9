package solretia;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Read-only iterator over an array, first to last. */
public class ArrayIterator4<T> implements Iterator<T> {

    private final T[] items;
    private int position;

    public ArrayIterator4(T[] items) {
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return position < items.length;
    }

    @Override
    public T next() {
        if (position == items.length) {
            throw new NoSuchElementException("Out of elements: " + position);
        }
        return items[position++];
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Cannot remove element from an Array.");
    }
}

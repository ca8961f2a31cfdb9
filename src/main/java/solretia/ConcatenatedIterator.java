package solretia;


import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Flattens the elements supplied by iterables into one sequence.
 */
public class ConcatenatedIterator<S extends T, T> implements Iterator<T> {
    final Iterable<? extends S> iterables;
    Iterator<? extends S> current;

    ConcatenatedIterator(Iterable<? extends S> iterable) {
        this.iterables = iterable;
        // Starts empty, so the first hasNext or next call turns to iterables.
        this.current = Iterators.emptyIterator();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean hasNext() {
        return current.hasNext() || iterables.iterator().hasNext();
    }

    @Override
    @ParametricNullness
    @SuppressWarnings("unchecked")
    public T next() {
        // When current is exhausted, it is replaced with a fresh iterator from iterables before
        // reading.
        if (current.hasNext() || (current = iterables.iterator()).hasNext()) {
            return current.next();
        }
        throw new NoSuchElementException();
    }

    @Override
    public void remove() {
        // Removes from whichever iterator produced the last element.
        current.remove();
    }
}

/*
 * Iterates over the iterable's own iterator, obtained lazily: current starts as an empty iterator,
 * and the first hasNext or next call that finds it exhausted swaps in iterables.iterator() once.
 * After that swap, exhaustion ends iteration.
 */
package solretia;


import java.util.Iterator;
import java.util.NoSuchElementException;

public class ConcatenatedIterator<S extends T, T> implements Iterator<T> {
    final Iterable<? extends S> iterables;
    Iterator<? extends S> current;
    /**
     * Set when iterables.iterator() is fetched, so it is fetched at most once per instance.
     */
    private boolean started;

    ConcatenatedIterator(Iterable<? extends S> iterable) {
        this.iterables = iterable;
        this.current = Iterators.emptyIterator();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean hasNext() {
        return advance();
    }

    private boolean advance() {
        if (!current.hasNext() && !started) {
            started = true;
            current = iterables.iterator();
        }
        return current.hasNext();
    }

    @Override
    @ParametricNullness
    @SuppressWarnings("unchecked")
    public T next() {
        // The first time current is exhausted, it is replaced with an iterator from iterables
        // before reading.
        if (advance()) {
            return current.next();
        }
        throw new NoSuchElementException();
    }

    @Override
    public void remove() {
        // Before the first hasNext or next call, current is still the empty iterator, so remove
        // goes to that iterator.
        current.remove();
    }
}

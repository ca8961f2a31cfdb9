package solretia;

import com.google.common.collect.UnmodifiableIterator;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The iterators of a {@link ConcatenatedIterable}'s inputs, one per index from 0 (Guava's indexed
 * iterator behind Iterables.concat). Each input's iterator is asked for only when its turn comes.
 */
final class IndexedIterator extends UnmodifiableIterator<Iterator<?>> {
    private final ConcatenatedIterable owner;
    private final int size;
    private int position;

    IndexedIterator(ConcatenatedIterable owner, int size) {
        this.owner = owner;
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        return position < size;
    }

    @Override
    public Iterator<?> next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return owner.iterables[position++].iterator();
    }
}

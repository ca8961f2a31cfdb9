package solretia;

import com.google.common.collect.UnmodifiableIterator;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Walks the subsets of a PowerSet: the subset at position i holds the elements whose bit is set in
 * i, so positions 0 to size - 1 give each subset once, the empty set first.
 */
final class PowerSetIterator<E> extends UnmodifiableIterator<Set<E>> {
    private final PowerSet<E> owner;
    private final int size;
    private int position;

    PowerSetIterator(PowerSet<E> owner, int size) {
        this.owner = owner;
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        return position < size;
    }

    @Override
    public Set<E> next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return new BitmaskSet<>(owner.elementIndex, position++);
    }
}

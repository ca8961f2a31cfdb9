/*
 * Base iterator over a chain of non-null values, in which each element yields the next one through
 * computeNext. A null value marks the end, so the starting value may be null for an empty
 * sequence. The iterator is unmodifiable.
 */
package solretia;


import com.google.common.collect.UnmodifiableIterator;
import java.util.NoSuchElementException;

import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
public abstract class LinkedIterator3<T> extends UnmodifiableIterator<T> {

    protected LinkedIterator3(@CheckForNull T nextValue) {
        this.nextValue = nextValue;
    }

    @CheckForNull
    private T nextValue;

    @Override
    public final boolean hasNext() {
        return nextValue != null;
    }

    @Override
    public final T next() {
        T current;
        // The successor is computed before current is returned. computeNext therefore runs one
        // step ahead, and it runs even for the last element, where it must return null.
        if ((current = this.nextValue) == null) {
            throw new NoSuchElementException();
        } else {
            this.nextValue = computeNext(current);
            return current;
        }
    }

    @CheckForNull
    public abstract T computeNext(T value);
}

package solretia;

import com.google.common.collect.UnmodifiableIterator;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import javax.annotation.CheckForNull;

/**
 * Static helpers over iterators, with the iterators this package builds typed as Guava's
 * UnmodifiableIterator.
 */
public final class Iterators {
    private Iterators() {}

    private static final UnmodifiableIterator<Object> EMPTY = new UnmodifiableIterator<Object>() {
        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public Object next() {
            throw new NoSuchElementException();
        }
    };

    /** The shared iterator over no elements. */
    @SuppressWarnings("unchecked")
    public static <T> UnmodifiableIterator<T> emptyIterator() {
        return (UnmodifiableIterator<T>) EMPTY;
    }

    /** An iterator over the single value. */
    public static <T> UnmodifiableIterator<T> singletonIterator(final T value) {
        return new UnmodifiableIterator<T>() {
            boolean done;

            @Override
            public boolean hasNext() {
                return !done;
            }

            @Override
            public T next() {
                if (done) {
                    throw new NoSuchElementException();
                }
                done = true;
                return value;
            }
        };
    }

    /** Concatenates the iterators that inputs yields, in order. */
    public static <T> Iterator<T> concat(Iterator<? extends Iterator<? extends T>> inputs) {
        return com.google.common.collect.Iterators.concat(inputs);
    }

    /** Walks the iterator to its end and counts the elements. */
    public static int size(Iterator<?> iterator) {
        return com.google.common.collect.Iterators.size(iterator);
    }

    /** Removes every element contained in elementsToRemove; true if any was removed. */
    public static boolean removeAll(Iterator<?> removeFrom, Collection<?> elementsToRemove) {
        return com.google.common.collect.Iterators.removeAll(removeFrom, elementsToRemove);
    }

    /** Adds every remaining element to the collection; true if it changed. */
    public static <T> boolean addAll(Collection<T> addTo, Iterator<? extends T> iterator) {
        return com.google.common.collect.Iterators.addAll(addTo, iterator);
    }

    /** Removes and returns the next element, or null if there is none. */
    @CheckForNull
    static <T> T pollNext(Iterator<T> iterator) {
        if (iterator.hasNext()) {
            T result = iterator.next();
            iterator.remove();
            return result;
        }
        return null;
    }
}

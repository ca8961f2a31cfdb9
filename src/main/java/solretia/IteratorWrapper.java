package solretia;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the elements of the wrapped iterator that the predicate accepts. hasNext() looks
 * ahead to the next accepted element, so remove() is refused once hasNext() has moved past the
 * element last returned.
 */
public class IteratorWrapper<E> implements Iterator<E> {
    private final Iterator<? extends E> iterator;
    private final Predicate3<? super E> predicate;
    private E nextObject;
    private boolean nextObjectSet;

    public IteratorWrapper(Iterator<? extends E> iterator, Predicate3<? super E> predicate) {
        this.iterator = iterator;
        this.predicate = predicate;
    }

    @Override
    public boolean hasNext() {
        return nextObjectSet || setNextObject();
    }

    @Override
    public E next() {
        if (!nextObjectSet && !setNextObject()) {
            throw new NoSuchElementException();
        }
        nextObjectSet = false;
        return nextObject;
    }

    @Override
    public void remove() {
        if (nextObjectSet) {
            throw new IllegalStateException("remove() cannot be called");
        }
        iterator.remove();
    }

    private boolean setNextObject() {
        while (iterator.hasNext()) {
            E object = iterator.next();
            if (predicate.test(object)) {
                nextObject = object;
                nextObjectSet = true;
                return true;
            }
        }
        return false;
    }
}

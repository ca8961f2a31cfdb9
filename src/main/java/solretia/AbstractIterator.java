package solretia;

import com.google.common.collect.UnmodifiableIterator;

/**
 * An iterator whose remove() is unsupported (Guava's UnmodifiableIterator).
 */
public abstract class AbstractIterator<E> extends UnmodifiableIterator<E> {
    protected AbstractIterator() {}
}

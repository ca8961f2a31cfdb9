package solretia;

import com.google.common.collect.UnmodifiableIterator;

/**
 * Guava's UnmodifiableIterator under the name this package uses: remove() is unsupported.
 */
public abstract class ReadOnlyIterator<E> extends UnmodifiableIterator<E> {
    protected ReadOnlyIterator() {}
}

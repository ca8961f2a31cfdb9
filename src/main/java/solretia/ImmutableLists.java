package solretia;

import com.google.common.collect.FluentIterable;

/**
 * Guava's FluentIterable under the name the callers use: subclasses supply iterator(), and
 * from(...).toList() copies an iterable into an immutable list.
 */
public abstract class ImmutableLists<E> extends FluentIterable<E> {
    protected ImmutableLists() {}
}

package solretia;

import com.google.common.collect.UnmodifiableIterator;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * An immutable set of non-null elements that keeps the order in which they were first given
 * (the role of Guava's ImmutableSet). add and remove are unsupported.
 */
@ElementTypesAreNonnullByDefault
public abstract class ImmutableList2<E> extends AbstractSet<E> {
    ImmutableList2() {}

    @Override
    public abstract UnmodifiableIterator<E> iterator();

    /** The empty set. */
    @SuppressWarnings("unchecked")
    public static <E> ImmutableList2<E> of() {
        return (ImmutableList2<E>) OrderedSet.EMPTY;
    }

    /** A set holding only element, which must not be null. */
    public static <E> ImmutableList2<E> of(E element) {
        return new OrderedSet<E>(Collections.singletonList(Preconditions5.checkNotNull(element)));
    }

    /** The distinct elements of elements, in their first order; a null element is rejected. */
    @SuppressWarnings("unchecked")
    public static <E> ImmutableList2<E> copyOf(Collection<? extends E> elements) {
        if (elements instanceof ImmutableList2) {
            return (ImmutableList2<E>) elements;
        }
        LinkedHashSet<E> distinct = new LinkedHashSet<>();
        for (E element : elements) {
            distinct.add(Preconditions5.checkNotNull(element));
        }
        return distinct.isEmpty() ? ImmutableList2.<E>of() : new OrderedSet<E>(new ArrayList<>(distinct));
    }

    private static final class OrderedSet<E> extends ImmutableList2<E> {
        static final OrderedSet<Object> EMPTY = new OrderedSet<>(Collections.emptyList());

        private final List<E> elements;

        OrderedSet(List<E> elements) {
            this.elements = elements;
        }

        @Override
        public UnmodifiableIterator<E> iterator() {
            final Iterator<E> source = elements.iterator();
            return new UnmodifiableIterator<E>() {
                @Override
                public boolean hasNext() {
                    return source.hasNext();
                }

                @Override
                public E next() {
                    if (!source.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    return source.next();
                }
            };
        }

        @Override
        public int size() {
            return elements.size();
        }

        @Override
        public boolean contains(Object object) {
            return object != null && elements.contains(object);
        }
    }
}

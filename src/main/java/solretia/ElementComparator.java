package solretia;

import com.google.common.collect.Ordering;
import java.io.Serializable;
import java.util.Comparator;
import java.util.Map;

/**
 * Guava's Ordering under the name this package uses, with the factory and view methods its
 * callers need returning this type.
 */
public abstract class ElementComparator<T> extends Ordering<T> {
    protected ElementComparator() {}

    /** Natural ordering of comparable values; nulls are rejected on compare. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <C extends Comparable> ElementComparator<C> natural() {
        return (ElementComparator<C>) Natural.INSTANCE;
    }

    /** The comparator itself if it already is one, else a wrapper around it. */
    @SuppressWarnings("unchecked")
    public static <T> ElementComparator<T> from(Comparator<T> comparator) {
        return (comparator instanceof ElementComparator)
                ? (ElementComparator<T>) comparator
                : new Wrapped<T>(comparator);
    }

    public static <T> ElementComparator<T> of(Comparator<T> comparator) {
        return from(comparator);
    }

    /** Orders map entries by their keys using this ordering. */
    <T2 extends T> ElementComparator<Map.Entry<T2, ?>> onKeys() {
        final ElementComparator<T> keys = this;
        return new ElementComparator<Map.Entry<T2, ?>>() {
            @Override
            public int compare(Map.Entry<T2, ?> left, Map.Entry<T2, ?> right) {
                return keys.compare(left.getKey(), right.getKey());
            }
        };
    }

    /** The reverse of this ordering. */
    public <S extends T> ElementComparator<S> reverse4() {
        Comparator<S> reversed = super.<S>reverse();
        return new Wrapped<S>(reversed);
    }

    private static final class Wrapped<T> extends ElementComparator<T> implements Serializable {
        private static final long serialVersionUID = 0;
        final Comparator<T> comparator;

        Wrapped(Comparator<T> comparator) {
            this.comparator = comparator;
        }

        @Override
        public int compare(T left, T right) {
            return comparator.compare(left, right);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final class Natural extends ElementComparator<Comparable> implements Serializable {
        private static final long serialVersionUID = 0;
        static final Natural INSTANCE = new Natural();

        @Override
        public int compare(Comparable left, Comparable right) {
            if (left == null || right == null) {
                throw new NullPointerException();
            }
            return left.compareTo(right);
        }
    }
}

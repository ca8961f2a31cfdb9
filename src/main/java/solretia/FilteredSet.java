package solretia;

import java.util.Set;

/**
 * A view of a set filtered by a predicate.
 */
public class FilteredSet<E> extends ForwardingMultiset2<E> implements Set<E> {
    /**
     * Fixed so serialized forms stay compatible when the class changes.
     */
    private static final long serialVersionUID = -684521469108685117L;

    public static <E> FilteredSet<E> filter(Set<E> unfiltered,
                                            Predicate3<? super E> predicate) {
        return new FilteredSet<E>(unfiltered, predicate);
    }

    protected FilteredSet(Set<E> unfiltered, Predicate3<? super E> predicate) {
        super(unfiltered, predicate);
    }

    @Override public Set<E> decorated() {
        // Unchecked cast; the constructor accepts only a Set as the delegate.
        return (Set<E>) super.decorated();
    }

    @Override public boolean equals(Object object) {
        // Equality and hash come from decorated(), not from the predicate.
        return object == this || decorated().equals(object);
    }

    @Override public int hashCode() {
        return decorated().hashCode();
    }
}

package solretia;

import java.io.Serializable;

/** The predicate that accepts nothing (commons-collections' FalsePredicate); one shared instance. */
public final class EmptyPredicate<T> implements Predicate3<T>, Serializable {
    private static final long serialVersionUID = 7533784454832764388L;

    private static final EmptyPredicate<?> INSTANCE = new EmptyPredicate<>();

    @SuppressWarnings("unchecked")
    public static <T> Predicate3<T> instance() {
        return (Predicate3<T>) INSTANCE;
    }

    private EmptyPredicate() {
    }

    @Override
    public boolean test(T object) {
        return false;
    }

    private Object readResolve() {
        return INSTANCE;
    }
}

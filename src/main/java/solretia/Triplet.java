/*
 * A holder of three values, fixed once constructed, exposed both as public final fields and
 * through the TripletBase getters. empty returns one shared all-null instance, created in the
 * static initializer and cast to whatever type arguments the caller needs. of and the constructor
 * build a new instance on every call.
 */
package solretia;

public final class Triplet<L, M, R> extends TripletBase<L, M, R> {
    private static final long serialVersionUID = 1L;
    private static final Triplet EMPTY;

    public final L first;
    public final M second;
    public final R third;

    public static <L, M, R> Triplet<L, M, R> empty() {
        // The unchecked cast fits any type arguments, because all three elements of the shared
        // instance are null.
        return (Triplet<L, M, R>) EMPTY;
    }

    public static <L, M, R> Triplet<L, M, R> of(final L left, final M middle, final R right) {
        // Always builds a new object, so of(null, null, null) does not return the shared EMPTY
        // instance.
        return new Triplet(left, middle, right);
    }

    public Triplet(final L first, final M second, final R third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public L getFirst() {
        return this.first;
    }

    @Override
    public M getSecond() {
        return this.second;
    }

    @Override
    public R getThird() {
        return this.third;
    }

    static {
        EMPTY = of(null, null, null);
    }
}

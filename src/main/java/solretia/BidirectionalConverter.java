package solretia;

import javax.annotation.CheckForNull;

/**
 * A conversion from A to B and back (Guava's Converter as the tree's converters extend it).
 * Subclasses give doForward/doBackward; convert/convertBackward pass null through as null and
 * refuse a null result for a non-null input.
 */
public abstract class BidirectionalConverter<A, B> {
    @CheckForNull
    private transient BidirectionalConverter<B, A> reverse;

    protected BidirectionalConverter() {
    }

    protected abstract B doForward(A a);

    protected abstract A doBackward(B b);

    @CheckForNull
    public B convert(@CheckForNull A a) {
        return a == null ? null : Preconditions5.checkNotNull(doForward(a));
    }

    @CheckForNull
    public A convertBackward(@CheckForNull B b) {
        return b == null ? null : Preconditions5.checkNotNull(doBackward(b));
    }

    /** The converter running the other way; the same instance on each call. */
    public BidirectionalConverter<B, A> reverse() {
        BidirectionalConverter<B, A> result = reverse;
        return result == null ? reverse = new ReversedConverter<A, B>(this) : result;
    }
}

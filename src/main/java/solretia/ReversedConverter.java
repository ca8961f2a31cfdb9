/*
 * Presents a BidirectionalConverter<A, B> in the opposite direction. Its forward conversion calls
 * the original's backward conversion and vice versa. reverse() gives back the wrapped instance,
 * and equality, hash and text form are all derived from that instance.
 */
package solretia;

import java.io.Serializable;

import javax.annotation.CheckForNull;

public final class ReversedConverter<A, B> extends BidirectionalConverter<B, A> implements Serializable {
    final BidirectionalConverter<A, B> original;
    private static final long serialVersionUID = 0L;

    ReversedConverter(BidirectionalConverter<A, B> original) {
        this.original = original;
    }

    @Override
    public A doForward(B value) {
        // convert and convertBackward here delegate straight to original and never call these
        // hooks; reaching either one throws AssertionError.
        throw new AssertionError();
    }

    @Override
    public B doBackward(A value) {
        throw new AssertionError();
    }

    @Override
    @CheckForNull
    public A convert(@CheckForNull B value) {
        return this.original.convertBackward(value);
    }

    @Override
    @CheckForNull
    public B convertBackward(@CheckForNull A value) {
        return this.original.convert(value);
    }

    @Override
    public BidirectionalConverter<A, B> reverse() {
        // Reversing twice returns the wrapped original itself, not a new wrapper.
        return this.original;
    }

    @Override
    public boolean equals(@CheckForNull Object other) {
        if (other instanceof ReversedConverter) {
            ReversedConverter<?, ?> that = (ReversedConverter)other;
            // Two reversals are equal exactly when their originals are equal, and a reversal never
            // equals a non-reversed converter.
            return this.original.equals(that.original);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The complement keeps the hash consistent with equals but different from original's own;
        // for example, an original hash of 5 gives ~5 = -6.
        return ~this.original.hashCode();
    }

    @Override
    public String toString() {
        String name = String.valueOf(this.original);
        // The extra 10 characters are exactly the length of the ".reverse()" suffix, so the
        // builder never grows.
        StringBuilder builder = new StringBuilder(name.length() + 10);
        builder.append(name).append(".reverse()");
        return builder.toString();
    }
}

/*
 * Converter built from two Guava Functions, one for each direction. doForward and doBackward apply
 * them directly, and equality, hashing and toString are all derived from the pair.
 */
package solretia;

import com.google.common.base.Function;
import java.io.Serializable;

import javax.annotation.CheckForNull;

 public final class FunctionConverter<A, B> extends BidirectionalConverter<A, B> implements Serializable {
    private final Function<? super A, ? extends B> forward;
    private final Function<? super B, ? extends A> backward;

    FunctionConverter(Function<? super A, ? extends B> forwardFunction, Function<? super B, ? extends A> backwardFunction) {
        this.forward = Preconditions5.checkNotNull(forwardFunction);
        this.backward = Preconditions5.checkNotNull(backwardFunction);
    }

    @Override
    public B doForward(A input) {
        return forward.apply(input);
    }

    @Override
    public A doBackward(B a) {
        return backward.apply(a);
    }

    @Override
    public boolean equals(@CheckForNull Object object) {
        // Equal only to another FunctionConverter whose forward and backward functions are each
        // equal, so the result depends on the functions' own equals methods.
        boolean isEqual = false;
        if (object instanceof FunctionConverter) {
            FunctionConverter<?, ?> converter = (FunctionConverter<?, ?>)object;
            isEqual = this.forward.equals(converter.forward) && this.backward.equals(converter.backward);
        }
        return isEqual;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as 31*f+b, which is consistent with equals; swapping the
        // directions usually changes the hash, for example f=1, b=2 gives 33 while f=2, b=1 gives
        // 63.
        return 31 * this.forward.hashCode() + this.backward.hashCode();
    }

    @Override
    public String toString() {
        String forwardString = String.valueOf(this.forward);
        String backwardString = String.valueOf(this.backward);
        // 18 is the fixed text: 15 chars of "Converter.from(", 2 of ", " and 1 of ")". With
        // forward "f" and backward "g" the capacity is 20, which is exactly the final length.
        int capacity = 18 + String.valueOf(forwardString).length() + String.valueOf(backwardString).length();
        StringBuilder sb = new StringBuilder(capacity);
        sb.append("Converter.from(").append(forwardString).append(", ").append(backwardString).append(")");
        return sb.toString();
    }
}

/*
 * Chains two converters into one: forward conversion runs first and then second, backward
 * conversion runs them in reverse order, and equality and hashing depend only on the two parts.
 */
package solretia;

import java.io.Serializable;

import javax.annotation.CheckForNull;

public final class ComposedFunction<A, B, C> extends BidirectionalConverter<A, C> implements Serializable {
  final BidirectionalConverter<A, B> first;
  final BidirectionalConverter<B, C> second;

  ComposedFunction(BidirectionalConverter<A, B> first, BidirectionalConverter<B, C> second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public C doForward(A a) {
    throw new AssertionError(); // not called
  }

  @Override
  public A doBackward(C c) {
    throw new AssertionError(); // not called
  }

  @Override
  public @CheckForNull C convert(@CheckForNull A a) {
    return second.convert(first.convert(a));
  }

  @Override
  public @CheckForNull A convertBackward(@CheckForNull C c) {
    // Undoes second before first, the mirror of convert, so A to B to C comes back as C to B to A.
    return first.convertBackward(second.convertBackward(c));
  }

  @Override
  public boolean equals(@CheckForNull Object obj) {
    if (obj instanceof ComposedFunction) {
      ComposedFunction<?, ?, ?> that = (ComposedFunction<?, ?, ?>) obj;
      return this.first.equals(that.first) && this.second.equals(that.second);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Order matters: swapping first and second gives a different hash, just as equals treats the
    // pair as ordered.
    return 31 * first.hashCode() + second.hashCode();
  }

  @Override
  public String toString() {
    return first + ".andThen(" + second + ")";
  }

  private static final long serialVersionUID = 0;
}

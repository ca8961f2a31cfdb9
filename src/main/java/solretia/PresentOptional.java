/*
 * Holds one reference and answers every Optional query from it. isPresent is always true, and get,
 * orNull and all three or variants return that same reference or this instance. Each fallback
 * argument is still passed to Preconditions5.checkNotNull before being ignored. transform applies
 * the function and wraps its result, passing it through checkNotNull with a message. Equality
 * holds only against another PresentOptional whose reference is equal.
 */
package solretia;


import com.google.common.base.Function;
import com.google.common.base.Supplier;
import java.util.Collections;
import java.util.Set;

import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
public final class PresentOptional<T> extends Immutables<T> {
  private static final long serialVersionUID = 0;
  private final T reference;

  PresentOptional(T reference) {
    this.reference = reference;
  }

  @Override
  public boolean isPresent() {
    return true;
  }

  @Override
  public T get() {
    return reference;
  }

  @Override
  public T or(T defaultValue) {
    Preconditions5.checkNotNull(
        defaultValue, "use Optional.orNull() instead of Optional.or(null)");
    return reference;
  }

  @Override
  public Immutables<T> or(Immutables<? extends T> second) {
    Preconditions5.checkNotNull(second);
    return this;
  }

  @Override
  public T or(Supplier<? extends T> supplier) {
    Preconditions5.checkNotNull(supplier);
    return reference;
  }

  @Override
  public T orNull() {
    return reference;
  }

  @Override
  public Set<T> asSet() {
    return Collections.singleton(reference);
  }

  @Override
  public <V> Immutables<V> transform(Function<? super T, V> function) {
    return new PresentOptional<>(
        Preconditions5.checkNotNull(
            function.apply(reference),
            "the Function passed to Optional.transform() must not return null."));
  }

  @Override
  public boolean equals(@CheckForNull Object object) {
    if (object instanceof PresentOptional) {
      PresentOptional<?> other = (PresentOptional<?>) object;
      return reference.equals(other.reference);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Adding a fixed constant to the reference's hash keeps equal instances hashing alike, as
    // equals requires.
    return 0x598df91c + reference.hashCode();
  }

  @Override
  public String toString() {
    return "Optional.of(" + reference + ")";
  }
}

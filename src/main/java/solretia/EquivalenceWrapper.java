/*
 * A predicate that tests each input against one fixed target using a given Equivalence, not the
 * input's own equals. Equality, hashing and toString are all based on the pair of equivalence and
 * target.
 */
package solretia;

import com.google.common.base.Equivalence;
import com.google.common.base.Predicate;
import java.io.Serializable;

import javax.annotation.CheckForNull;

public final class EquivalenceWrapper<T> implements Predicate<T>, Serializable {
  private final Equivalence<T> equivalence;
  /**
   * May be null, and null is then passed to the equivalence as the target.
   */
  @CheckForNull private final T target;

  EquivalenceWrapper(Equivalence<T> equivalence, @CheckForNull T target) {
    // Fails at construction on a null equivalence instead of later, inside apply.
    this.equivalence = Checks.checkNotNull(equivalence);
    this.target = target;
  }

  @Override
  public boolean apply(@CheckForNull T input) {
    // The input goes first and the target second, which matters if the equivalence is not
    // symmetric.
    return equivalence.equivalent(input, target);
  }

  @Override
  public boolean equals(@CheckForNull Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof EquivalenceWrapper) {
      EquivalenceWrapper<?> that = (EquivalenceWrapper<?>) obj;
      // Two wrappers are equal only if both their equivalences and their targets are equal. The
      // target comparison handles nulls.
      return this.equivalence.equals(that.equivalence) && NullSafeObjects2.equal(this.target, that.target);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal wrappers get equal hashes.
    return NullSafeObjects2.hash(new Object[]{equivalence, target});
  }

  @Override
  public String toString() {
    return equivalence + ".equivalentTo(" + target + ")";
  }

  private static final long VERSION = 0L;
}

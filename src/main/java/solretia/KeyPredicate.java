package solretia;

import com.google.common.base.Equivalence;
import com.google.common.base.Predicate;


/**
 * Accepts a value when the stored Equivalence judges it equivalent to the fixed target, with
 * target passed first to equivalent().
 */
public final class KeyPredicate implements Predicate {
  final Equivalence equivalence;
  @ParametricNullness
  private final Object target;

  KeyPredicate(@ParametricNullness Equivalence equivalence, Object target) {
    this.equivalence = equivalence;
    this.target = target;
  }

  @Override
  public boolean apply(@ParametricNullness Object t) {
    return equivalence.equivalent(target, t);
  }
}

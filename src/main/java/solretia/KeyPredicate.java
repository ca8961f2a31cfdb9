package solretia;


/**
 * Matches values equivalent to a fixed target. The target is always passed as the first argument.
 */
public final class KeyPredicate implements Predicate2 {
  final Equivalence2 equivalence;
  @ParametricNullness
  private final Object target;

  KeyPredicate(@ParametricNullness Equivalence2 equivalence, Object target) {
    this.equivalence = equivalence;
    this.target = target;
  }

  @Override
  public boolean test(@ParametricNullness Object t) {
    return equivalence.equivalent(target, t);
  }
}

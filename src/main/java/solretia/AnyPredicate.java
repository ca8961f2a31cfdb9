/*
 * Combines several Predicate3 matchers into one that accepts a value when at least one matcher
 * does. The anyOf factories skip wrapping in trivial cases: no matchers gives
 * EmptyPredicate.instance() and a single matcher is returned itself.
 */
package solretia;

import java.util.Collection;

public final class AnyPredicate<T> extends MatcherArrayBase<T> {

  private static final long serialVersionUID = 7429999530934647542L;

  public AnyPredicate(Predicate3<? super T>... matchers) {
    super(matchers);
  }

  @Override
  public boolean test(T obj) {
    // Matchers run in array order and the loop stops at the first acceptance, so later matchers
    // are not called.
    for (Predicate3<? super T> matcher : matchers) {
      if (matcher.test(obj))
        return true;
    }
    return false;
  }

  public static <T> Predicate3<T> anyOf(Collection<? extends Predicate3<? super T>> matchers) {
    Predicate3<? super T>[] m = ArrayCopier.toCheckedArray(matchers);
    if (m.length == 0) {
      return EmptyPredicate.instance();
    } else if (m.length == 1) {
      @SuppressWarnings("unchecked")
      Predicate3<T> t = (Predicate3<T>) m[0];
      return t;
    }
    return new AnyPredicate<>(m);
  }

  public static <T> Predicate3<T> anyOf(Predicate3<? super T>... matchers) {
    ArrayCopier.validate(matchers);
    if (matchers.length == 0) {
      return EmptyPredicate.instance();
    } else if (matchers.length == 1) {
      @SuppressWarnings("unchecked")
      Predicate3<T> t = (Predicate3<T>) matchers[0];
      return t;
    }
    // Only this varargs path copies the array before wrapping it.
    return new AnyPredicate<>(ArrayCopier.copy(matchers));
  }

}

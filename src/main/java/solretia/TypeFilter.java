/*
 * Predicate that accepts an input exactly when Class.isInstance holds for the stored type, so null
 * is always rejected.
 */
package solretia;

public final class TypeFilter<T, U> implements ThrowingPredicate<T>
{

  final Class<U> type;

  TypeFilter(Class<U> param)
  {
    this.type = param;
  }

  @Override
  public boolean test(T input)
      throws Exception
  {
    return type.isInstance(input);
  }
}

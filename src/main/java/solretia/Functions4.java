/*
 * Static factories for Function9 objects. toStringFunction and identity each hand out one shared
 * instance, while the other methods wrap their arguments in a new object on each call.
 */
package solretia;


import com.google.common.base.Predicate;
import com.google.common.base.Supplier;
import java.util.Map;

@ElementTypesAreNonnullByDefault
public final class Functions4 {
  private Functions4() {}

  public static Function9<Object, String> toStringFunction() {
    return StringifyFunction.INSTANCE;
  }

  /**
   * The one identity instance serves every type argument through an unchecked cast.
   */
  public static <E> Function9<E, E> identity() {
    return (Function9<E, E>) IdentityMapping.INSTANCE;
  }

  public static <K, V> Function9<K, V> forMap(Map<K, V> entries) {
    return new MapLookupFunction<>(entries);
  }

  /**
   * Unlike the one-argument forMap, this overload also takes a default value and passes it, with
   * the map, to MapWithDefaultFunction.
   */
  public static <K, V> Function9<K, V> forMap(
      Map<K, ? extends V> map, @ParametricNullness V defaultValue) {
    return new MapWithDefaultFunction<>(map, defaultValue);
  }

  public static <A, B, C> Function9<A, C> compose(
      Function9<B, C> g, Function9<A, ? extends B> f) {
    return new ComposedFunction<>(g, f);
  }

  public static <T> Function9<T, Boolean> forPredicate(Predicate<T> predicate) {
    return new PredicateBackedFunction<>(predicate);
  }

  public static <E> Function9<Object, E> constant(@ParametricNullness E value) {
    return new FixedValueFunction<>(value);
  }

  public static <F, T> Function9<F, T> forSupplier(Supplier<T> supplier) {
    return new SupplierBackedFunction<>(supplier);
  }
}

package solretia;


import com.google.common.base.Predicate;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public final class FilteredBiMap<K extends Object, V extends Object> extends BaseFilteredMap<K, V>
    implements BiMap2<K, V> {

  private static <K extends Object, V extends Object>
      Predicate<Map.Entry<V, K>> inverseEntryPredicate(
          Predicate<? super Map.Entry<K, V>> forwardPredicate) {
    return new InverseEntryPredicate<>(forwardPredicate);
  }

  private final BiMap2<V, K> inverse;

  /**
   * The inverse is built with this instance passed back in. Both views then refer to each other,
   * and constructing one does not recursively construct another inverse.
   */
  FilteredBiMap(BiMap2<K, V> unfiltered, Predicate<? super Map.Entry<K, V>> entryPredicate) {
    super(unfiltered, entryPredicate);
    // The inverse filter checks the swapped entry with the same forward predicate, so both
    // directions admit exactly the same pairs.
    this.inverse =
        new FilteredBiMap<>(unfiltered.inverse(), inverseEntryPredicate(entryPredicate), this);
  }

  private FilteredBiMap(
      BiMap2<K, V> unfiltered, Predicate<? super Map.Entry<K, V>> entryPredicate, BiMap2<V, K> inverse) {
    super(unfiltered, entryPredicate);
    this.inverse = inverse;
  }

  BiMap2<K, V> delegate() {
    return (BiMap2<K, V>) unfiltered;
  }

  @Override
  @CheckForNull
  public V put(@ParametricNullness K key, @ParametricNullness V value) {
    // Entries failing the predicate are rejected before they reach the underlying map.
    Checks.checkArgument(satisfies(key, value));
    return delegate().put(key, value);
  }

  @Override
  public BiMap2<V, K> inverse() {
    return inverse;
  }

  @Override
  public Set<V> values() {
    // Values are read through the inverse's key set, which applies the inverse filter.
    return inverse.keySet();
  }
}

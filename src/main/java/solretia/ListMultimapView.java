package solretia;


import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.annotation.CheckForNull;

/**
 * A {@link Multimap} whose {@link #get}, {@link #removeAll}, and {@link #replaceValues}
 * methods return {@code List} instances instead of {@code Collection} instances.
 */
@ElementTypesAreNonnullByDefault
public interface ListMultimapView<K, V> extends Multimap<K, V> {
	
  /**
   * The return type is narrowed from Collection to List. Implementations must return a List here,
   * and also from removeAll and get.
   */
  @Override
  List<V> replaceValues(@ParametricNullness K key, Iterable<? extends V> values);
  @Override
  List<V> removeAll(@CheckForNull Object key);

  /**
   * Compares the specified object to this multimap for equality.
   */
  @Override
  boolean equals(@CheckForNull Object object);
  @Override
  List<V> get(@ParametricNullness K key);
  
  /**
   * The asMap values stay typed as Collection, so callers need a cast for list access.
   */
  @Override
  Map<K, Collection<V>> asMap();
}

package solretia;

import java.util.Comparator;
import java.util.SortedMap;

public interface BiSortedMap<K, V> extends MapBase<K, V>, SortedMap<K, V> {

  /** View this bimap with the keys and values swapped. */
  BiSortedMap<V, K> inverse();

  /**
   * Ordering for values, alongside the key comparator from SortedMap.
   */
  Comparator<? super V> valueComparator();
}

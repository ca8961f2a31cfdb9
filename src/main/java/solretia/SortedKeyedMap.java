/*
 * KeyedMap whose head-map view is typed as a java.util SortedMap.
 */
package solretia;

import java.util.SortedMap;

public interface SortedKeyedMap<K, V> extends KeyedMap<K, V> {
  SortedMap<K, V> headMap(K toKey);
}

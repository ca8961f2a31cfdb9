/*
 * Strategy for a segmented concurrent map. It builds segments and entries, makes an entry from an
 * original with a new next link, sets values, and reports the key and value reference strength.
 */
package solretia;

import javax.annotation.CheckForNull;

public interface SegmentedStrategy<K, V, E extends Hp<K, V, E>,
    S extends ReferenceSegment<K, V, E, S>> {

  E newEntry(S segment, E original, @CheckForNull E newNext);

  E newEntryWithKey(S segment, K key, int hash, @CheckForNull E next);

  ReferenceStrength getKeyStrength();

  ReferenceStrength getValueStrength();

  void setValue(S segment, E entry, V value);

  S newSegment(SegmentedConcurrentMap<K, V, E, S> map, int initialCapacity,
      int concurrencyLevel);
}

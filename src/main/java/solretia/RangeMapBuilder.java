package solretia;

import com.google.errorprone.annotations.DoNotMock;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A builder for immutable range maps. Overlapping ranges are prohibited.
 */
@DoNotMock
public final class RangeMapBuilder<K extends Comparable<?>, V> {
  private final List<Map.Entry<Entry<K>, V>> entries = Lists.newArrayList();

  /** Creates a new builder for an immutable range map. */
  public RangeMapBuilder() {}

  /**
   * Adds the given {@code range,value} mapping to this builder.
   *
   * @throws IllegalArgumentException if {@code range} is empty
   */
  public RangeMapBuilder<K, V> put(Entry<K> range, V value) {
    Preconditions4.checkNotNull(range);
    Preconditions4.checkNotNull(value);
    Preconditions4.checkArgument(!range.isEmpty(), "Range must not be empty, but was %s", range);
    entries.add(Maps.immutableEntry(range, value));
    return this;
  }

  /**
   * Adds all of the mappings from {@code rangeMap} to this builder.
   *
   * @throws IllegalArgumentException if any ranges empty
   */
  public RangeMapBuilder<K, V> putAll(RangeMap<K, ? extends V> rangeMap) {
    for (Map.Entry<Entry<K>, ? extends V> entry : rangeMap.asMapOfRanges().entrySet()) {
      put(entry.getKey(), entry.getValue());
    }
    return this;
  }

  /**
   * Adds all of the mappings in {@code otherBuilder} to this builder.
   */
  RangeMapBuilder<K, V> putAll(RangeMapBuilder<K, V> otherBuilder) {
    entries.addAll(otherBuilder.entries);
    return this;
  }

  /**
   * Returns a new immutable range map containing the mappings previously added to this builder.
   *
   * @throws IllegalArgumentException if any two added ranges overlap with one another
   */
  public MapNode2<K, V> build() {
    Collections.sort(entries, Entry.naturalOrdering().lexOrdering());
    ArrayBuilder<Entry<K>> rangesBuilder = new ArrayBuilder<>(entries.size());
    ArrayBuilder<V> valuesBuilder = new ArrayBuilder<>(entries.size());
    for (int i = 0; i < entries.size(); i++) {
      Entry<K> range = entries.get(i).getKey();
      if (i > 0) {
        Entry<K> previousRange = entries.get(i - 1).getKey();
        if (range.isConnected(previousRange) && !range.intersection(previousRange).isEmpty()) {
          throw new IllegalArgumentException(
              "Overlapping ranges: range "
                  + previousRange
                  + " overlaps with entry "
                  + range);
        }
      }
      rangesBuilder.add(range);
      valuesBuilder.add(entries.get(i).getValue());
    }
    return new MapNode2<>(rangesBuilder.build(), valuesBuilder.build());
  }
}

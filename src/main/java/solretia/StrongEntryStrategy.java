/*
 * Supplies one shared strategy that a segmented concurrent map uses to create key-only segments
 * and entries, and it reports strong references for both keys and values. New entries hold a key,
 * a hash and a next link. Copying an entry re-links it to a new next entry. Values passed to
 * setValue are ignored.
 */
package solretia;

import javax.annotation.CheckForNull;

/** Implements {@link SegmentedStrategy} for strong reference entries that have no value. */
public final class StrongEntryStrategy<K>
    implements SegmentedStrategy<K, EntryValue, KeyOnlyEntry<K>, KeyOnlySegment<K>> {

  private static final StrongEntryStrategy<?> INSTANCE = new StrongEntryStrategy<>();

  StrongEntryStrategy() {}

  @SuppressWarnings("unchecked")
  static <K> StrongEntryStrategy<K> getInstance() {
    // One object serves every key type because the class has no fields that depend on K.
    return (StrongEntryStrategy<K>) INSTANCE;
  }

  @Override
  public ReferenceStrength getValueStrength() {
    return ReferenceStrength.STRONG;
  }

  @Override
  public ReferenceStrength getKeyStrength() {
    return ReferenceStrength.STRONG;
  }

  @Override
  public KeyOnlySegment<K> newSegment(
      SegmentedConcurrentMap<K, EntryValue, KeyOnlyEntry<K>, KeyOnlySegment<K>> map,
      int initialCapacity,
      int maxSegmentSize) {
    return new KeyOnlySegment<K>(map, initialCapacity, maxSegmentSize);
  }

  @Override
  public KeyOnlyEntry<K> newEntry(
      KeyOnlySegment<K> segment, KeyOnlyEntry<K> entry, @CheckForNull KeyOnlyEntry<K> newNext) {
    // The segment argument is unused; the entry's own copy method receives the new next link.
    return entry.copy(newNext);
  }

  @Override
  public KeyOnlyEntry<K> newEntryWithKey(
      KeyOnlySegment<K> segment, K key, int hash, @CheckForNull KeyOnlyEntry<K> newNext) {
    return new KeyOnlyEntry<>(key, hash, newNext);
  }

  @Override
  public void setValue(KeyOnlySegment<K> segment, KeyOnlyEntry<K> entry, EntryValue value) {
    // No-op since there is no value.
  }
}

/*
 * Entry view over a KeysMultiset that pairs each multimap key with the count of its values.
 * Iteration comes from the backing multiset, size is the number of distinct keys, and bulk removal
 * deletes whole keys from the underlying multimap.
 */
package solretia;

import com.google.common.base.Predicate;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class MultimapKeySet extends EntrySetView4 {
  MultimapKeySet(KeysMultiset backing) {
    this.backing = backing;
  }

  final KeysMultiset backing;

  @Override
  public Multiset3 multiset() {
    return backing;
  }

  @Override
  public Iterator iterator() {
    return backing.entryIterator();
  }

  @Override
  public int size() {
    return backing.multimap.asMap().size();
  }

  // Tests each key together with the size of its value collection.
  private boolean removeEntriesWhere(Predicate predicate) {
    // A key a with values [x, y] is tested as the entry (a, 2), so removeAll matches it only if c
    // holds that exact key-and-count entry.
    return backing.multimap.removeEntriesIf((Predicate<Map.Entry>) entry -> predicate.apply(CollectionHelpers.entryOf(entry.getKey(), ((Collection) entry.getValue()).size()))

        );
  }

  @Override
  public boolean removeAll(Collection c) {
    return removeEntriesWhere(PredicateHelpers.in(c));
  }

  @Override
  public boolean retainAll(Collection c) {
    // Negating membership means every key whose count entry is absent from c gets removed.
    return removeEntriesWhere(PredicateHelpers.not(PredicateHelpers.in(c)));
  }
}

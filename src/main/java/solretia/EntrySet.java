/*
 * Read-only list of the entries in an EntrySore-backed map; size, iteration and membership all go
 * to the backing EntryStore, so the view follows the store without copying it.
 */
package solretia;

import java.util.Map;

import javax.annotation.CheckForNull;

public final class EntrySet<K, V> extends ImmutableList2<Map.Entry<K, V>> {
  private final transient EntryStore<K, V> backingMap;

  EntrySet(EntryStore<K, V> backingMap) {
    this.backingMap = backingMap;
  }

  @Override
  public int size() {
    return backingMap.entryCount();
  }

  @Override
  public cou<Map.Entry<K, V>> iterator() {
    return backingMap.entryIterator();
  }

  @Override
  public boolean contains(@CheckForNull Object object) {
    // Objects that are not a Map.Entry, null included, give false; for an entry, both key and
    // value must match in the store.
    if (object instanceof Map.Entry) {
      Map.Entry<?, ?> entry = (Map.Entry<?, ?>) object;
      return backingMap.containsEntry(entry.getKey(), entry.getValue());
    }
    return false;
  }

  @Override
  public boolean isPartialView() {
    return false;
  }
}

/*
 * Wraps a map of collections so that reads and views synchronize on one shared lock, and
 * collections handed out carry that same lock.
 */
package solretia;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

/**
 * Synchronized map with collection values; the returned values and views are wrapped with the
 * same lock.
 */
public class SynchronizedListMap<K, V> extends SyncMap<K, Collection<V>> {
  /**
   * Views are built on first request and then cached; being transient, they are dropped on
   * serialization and rebuilt on next use.
   */
  @CheckForNull transient Set<Map.Entry<K, Collection<V>>> entrySetView;
  @CheckForNull transient Collection<Collection<V>> valuesView;

  public SynchronizedListMap(
      Map<K, Collection<V>> delegate, @CheckForNull Object lock) {
    super(delegate, lock);
  }

  @Override
  @CheckForNull
  public Collection<V> get(@CheckForNull Object key) {
    synchronized (lock) {
      Collection<V> collection = super.get(key);
      // A missing key yields null rather than an empty wrapped collection.
      return (collection == null)
          ? null
          : Synchronized.synchronizedCollection(collection, lock);
    }
  }

  @Override
  public Set<Map.Entry<K, Collection<V>>> entrySet() {
    synchronized (lock) {
      if (entrySetView == null) {
        entrySetView = new EntryMap<>(backingMap().entrySet(), lock);
      }
      return entrySetView;
    }
  }

  @Override
  public Collection<Collection<V>> values() {
    synchronized (lock) {
      if (valuesView == null) {
        valuesView = new NestedCollectionView<V>(backingMap().values(), lock);
      }
      return valuesView;
    }
  }

  @Override
  public boolean containsValue(@CheckForNull Object o) {
    // Goes through the wrapped values view rather than the backing map.
    return values().contains(o);
  }

  private static final long serialVersionUID = 0;
}

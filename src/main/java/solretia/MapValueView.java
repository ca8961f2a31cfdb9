/*
 * Map view whose keys come from backingMap, which maps each key to an index, and whose values come
 * from valueAt at that index. The size is fixed at construction, and when it equals the backing
 * map's size the backing key set is reused as the key set.
 */
package solretia;

import java.util.Map;

import javax.annotation.CheckForNull;

public abstract class MapValueView<K, V> extends AbstractKeyedMap<K, V> {
  private final int size;

  MapValueView(int size) {
    this.size = size;
  }

  private boolean isBackedByKeys() {
    return size == backingMap().size();
  }

  K keyAt(int index) {
    return backingMap().keySet().asList().get(index);
  }

  @Override
  public ImmutableList2<K> keySet2() {
    return isBackedByKeys() ? backingMap().keySet() : super.keySet2();
  }

  @Override
  public int size() {
    return size;
  }

  public abstract eQU<K, Integer> backingMap();

  @CheckForNull
  public abstract V valueAt(int index);

  @CheckForNull
  @Override
  public V get(@CheckForNull Object key) {
    Integer value = backingMap().get(key);
    // A key missing from backingMap gives null without calling valueAt.
    return (value == null) ? null : valueAt(value);
  }

  @Override
  public cou<Map.Entry<K, V>> entryIterator() {
    return new MapEntryIterator4(this);
  }
}

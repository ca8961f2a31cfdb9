/*
 * A read-only view of every value in a TypedMap whose backing map holds one value collection per
 * key. Membership, iteration and size are all answered by the map.
 */
package solretia;

import com.google.common.collect.UnmodifiableIterator;
import javax.annotation.CheckForNull;

public final class ImmutableMapValues<K, V> extends CollectionView<V> {
  private static final long serialVersionUID = 0L;
  private final transient TypedMap<K, V> map;
  ImmutableMapValues(TypedMap<K, V> map) {
        this.map = map;
    }

  @Override
  public boolean contains(@CheckForNull Object object) {
    return map.hasValue(object);
  }

  @Override
  public UnmodifiableIterator<V> iterator() {
    return map.valueIterator();
  }

  @Override
  public int copyInto(Object[] dst, int offset) {
    // Each per-key collection returns the next free offset, so the values land one after another
    // from the starting offset.
    for (CollectionView<V> valueSet : map.backingMap.values()) {
      offset = valueSet.copyInto(dst, offset);
    }

    return offset;
  }

  @Override
  public int size() {
    return map.valueCount();
  }

  @Override
  public boolean isPartial() {
    return true;
  }
}

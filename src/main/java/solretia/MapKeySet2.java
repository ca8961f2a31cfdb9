/*
 * A live key-set view of a HashIndex: size, lookup, removal and clear all act on the index itself,
 * so changes show in both.
 */
package solretia;

import java.util.AbstractSet;
import java.util.Iterator;

public final class MapKeySet2 extends AbstractSet {
  final HashIndex map;
  MapKeySet2(HashIndex map) {
    this.map = map;
  }

  @Override
  public int size() {
    return map.size;
  }
  @Override
  public Iterator iterator() {
    return new KeySetIterator(this);
  }
  @Override
  public boolean contains(Object key) {
    return map.containsKey(key);
  }
  @Override
  public boolean remove(Object key) {
    // Returns true only when removeEntry found and removed an entry.
    return (map.removeEntry(key) != null);
  }
  @Override
  public void clear() {
    map.clear();
  }
}

/*
 * Presents a HashIndex's entries as a raw Set. size reads the index's size field, contains and
 * remove find the node that matches a whole entry through findByEntry, and iteration and clear
 * delegate to EntrySetIterator and the index.
 */
package solretia;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class BiMapEntrySet extends AbstractSet {
  final HashIndex map;

  BiMapEntrySet(HashIndex map) {
    this.map = map;
  }

  @Override
  public int size() {
    return map.size;
  }

  @Override
  public Iterator iterator() {
    return new EntrySetIterator(this);
  }

  @Override
  public boolean contains(Object o) {
    // A non-entry object, or an entry with no matching node, counts as absent.
    if (o instanceof Map.Entry) {
      Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
      LinkedNode2 node = map.findByEntry(entry);
      if (node != null) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean remove(Object o) {
    if (!(o instanceof Map.Entry)) {
      return false;
    }
    Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
    LinkedNode2 node = map.findByEntry(entry);
    // An object that is not present returns false and leaves the index unchanged.
    if (node == null) {
      return false;
    }
    map.removeInternal(node, true);
    return true;
  }

  @Override
  public void clear() {
    map.clear();
  }
}

/*
 * Read-only list view of an IndexedMap's keys, reading the map on every call rather than holding a
 * copy. Positions come from keyAt, while contains, containsAll, the arrays and iterator go through
 * the map's key lookup and key set. Every removing method throws UnsupportedOperationException.
 * The list iterators and subList from AbstractList are wrapped in read-only forms.
 */
package solretia;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

/**
 * View of keys of map.
 *
 * @param <K> Key type
 */
public class MapKeyList<K> extends AbstractList<K> {

  private final IndexedMap<K, ?> map;

  MapKeyList(IndexedMap<K, ?> map) {
    this.map = map;
  }

  @Override
  public int size() {
    return map.size();
  }

  @Override
  public K get(int index) {
    return map.keyAt(index);
  }

  @Override
  public boolean contains(Object key) {
    // A map lookup, unlike indexOf, which is a linear scan.
    return map.containsKey(key);
  }

  @Override
  public int indexOf(Object key) {
    // Linear scan using Objects.equals, so a null key is matched too.
    for (int i = 0; i < size(); i++) {
      if (Objects.equals(get(i), key)) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public int lastIndexOf(Object key) {
    // Returns the first match. That is also the last one as long as the map holds each key once.
    return indexOf(key);
  }

  @Override
  public boolean containsAll(Collection<?> collection) {
    return map.keySet().containsAll(collection);
  }

  @Override
  public K remove(int index) {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean remove(Object o) {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean removeAll(Collection<?> collection) {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean retainAll(Collection<?> collection) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void clear() {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object[] toArray() {
    return map.keySet().toArray();
  }

  @Override
  public <T> T[] toArray(T[] array) {
    return map.keySet().toArray(array);
  }

  @Override
  public Iterator<K> iterator() {
    // Follows the key set's iterator, whereas get and the list iterators go through keyAt.
    return UnmodifiableIterators.of(map.keySet().iterator());
  }

  @Override
  public ListIterator<K> listIterator() {
    // The AbstractList iterator reads through get, so elements come from keyAt.
    return ReadOnlyListIterators.of(super.listIterator());
  }

  @Override
  public ListIterator<K> listIterator(int index) {
    return ReadOnlyListIterators.of(super.listIterator(index));
  }

  @Override
  public List<K> subList(int fromIndex, int toIndex) {
    return ReadOnlyLists.of(
      super.subList(fromIndex, toIndex)
    );
  }
}

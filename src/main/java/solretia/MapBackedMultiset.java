/*
 * An abstract multiset that stores each distinct element once as a map key with a mutable Count.
 * It keeps totalSize equal to the sum of all counts and bumps modCount on clear and on each add,
 * or remove of a present element, with positive occurrences. Subclasses choose the map through the
 * protected constructor or setBackingMap. add and remove adjust Count objects in place, and
 * toArray expands entries by their counts. Because the fields are transient, writeObject and
 * readObject carry the contents.
 */
package solretia;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Array;
import java.util.Iterator;
import java.util.Map;

public abstract class MapBackedMultiset<E> extends AbstractCollectionView<E> {
  /**
   * The elements of the multiset, as well as their counts.
   */
  transient Map<E, Count> backingMap;

  transient int totalSize; // the sum of all counts

  /**
   * the number of modifications
   */
  transient int modCount;

  /**
   * Creates a new {@code MapBackedMultiset} instance.
   */
  public MapBackedMultiset() {
    // This leaves backingMap null, so setBackingMap must run before any method that reads the map.
    super();
  }

  /**
   * Creates a {@code MapBackedMultiset} with the specified backing map.
   *
   * @param backingMap the backing map to back this multiset
   */
  protected MapBackedMultiset(Map<E, Count> backingMap) {
    super();
    this.backingMap = backingMap;
  }

  /**
   * Retrieve the backing map.
   *
   * @return the backing map
   */
  protected Map<E, Count> getBackingMap() {
    return backingMap;
  }

  /**
   * Sets a new backing map for use.
   */
  protected void setBackingMap(Map<E, Count> map) {
    backingMap = map;
  }

  /**
   * Returns the number of elements in the multiset, which is the sum of all counts.
   */
  @Override
  public int size() {
    // Returns the running total kept by add, remove, clear and readObject instead of summing
    // counts.
    return totalSize;
  }

  @Override
  public boolean isEmpty() {
    // This works because add stores only positive counts and remove deletes an entry once its
    // count would reach zero, so no entry holds zero.
    return backingMap.isEmpty();
  }

  @Override
  public int count(Object element) {
    Count frequency = backingMap.get(element);
    // An absent element counts as 0.
    return (frequency == null) ? 0 : frequency.value;
  }

  @Override
  public boolean contains(Object element) {
    // This relies on the same no-zero-count rule as isEmpty.
    return backingMap.containsKey(element);
  }

  @Override
  public Iterator<E> iterator() {
    return new MultisetIterator<E>(this);
  }

  @Override
  public int add(E element, int occurrences) {
    // A negative value throws before any state changes. Zero acts as a query that returns the
    // current count without bumping modCount.
    if (occurrences < 0) {
      char[] chars = new char[33];
      chars[4] = (char) (0x4faa ^ 0x4fd8);
      chars[7] = (char) (chars[4] ^ 0x1c);
      chars[25] = (char) (chars[4] ^ 0x17);
      chars[16] = (char) (chars[4] ^ 0x52);
      chars[1] = (char) (chars[25] ^ 6);
      chars[18] = (char) (chars[1] ^ 0xc);
      chars[23] = (char) (chars[7] ^ 0x4e);
      chars[0] = (char) (chars[16] ^ 0x6f);
      chars[24] = (char) (chars[16] ^ 0x4e);
      chars[20] = (char) (chars[25] ^ 0x45);
      chars[30] = (char) (chars[23] ^ 0x56);
      chars[9] = (char) (chars[7] ^ 0xb);
      chars[32] = (char) (chars[4] ^ 0x5c);
      chars[12] = (char) (chars[25] ^ 8);
      chars[28] = (char) (chars[7] ^ 0x1a);
      chars[17] = (char) (chars[4] ^ 0x1c);
      chars[31] = (char) (chars[4] ^ 0x17);
      chars[10] = (char) (chars[12] ^ 0x1e);
      chars[5] = (char) (chars[10] ^ 1);
      chars[26] = (char) (chars[7] ^ 9);
      chars[14] = (char) (chars[23] ^ 0x53);
      chars[3] = (char) (chars[26] ^ 0x12);
      chars[2] = (char) (chars[3] ^ 0x16);
      chars[13] = (char) (chars[26] ^ 0x12);
      chars[6] = (char) (chars[12] ^ 8);
      chars[27] = (char) (chars[16] ^ 0x41);
      chars[15] = (char) (chars[3] ^ 1);
      chars[21] = (char) (chars[6] ^ 7);
      chars[19] = (char) (chars[25] ^ 0x11);
      chars[29] = (char) (chars[3] ^ 0x1c);
      chars[11] = (char) (chars[5] ^ 0x52);
      chars[8] = (char) (chars[21] ^ 1);
      chars[22] = (char) (chars[16] ^ 0x45);
      String message = new String(chars).intern();
      throw new IllegalArgumentException(message);
    }
    int oldCount;
    Count frequency = backingMap.get(element);
    if (frequency == null) {
      oldCount = 0;
    } else {
      oldCount = frequency.value;
    }
    // Example: with count 2, add(e, 3) stores 5, raises totalSize by 3 and returns 2. A new entry
    // is created only for positive occurrences, so zero never inserts a key.
    if (occurrences > 0) {
      this.modCount++;
      this.totalSize += occurrences;
      if (frequency == null) {
        this.backingMap.put(element, new Count(occurrences));
      } else {
        frequency.value += occurrences;
      }
    }

    return oldCount;
  }

  @Override
  public void clear() {
    // modCount rises even when the map was already empty.
    this.modCount++;
    this.backingMap.clear();
    this.totalSize = 0;
  }

  @Override
  public int remove(Object element, int occurrences) {
    // A negative value throws before any lookup or change.
    if (occurrences < 0) {
      char[] chars = new char[33];
      chars[29] = (char) (0x17b8 ^ 0x17d1);
      chars[18] = (char) (chars[29] ^ 6);
      chars[25] = (char) (chars[18] ^ 0xa);
      chars[10] = (char) (chars[18] ^ 0x1c);
      chars[7] = (char) (chars[18] ^ 1);
      chars[22] = (char) (chars[29] ^ 0xc);
      chars[15] = (char) (chars[25] ^ 0x11);
      chars[1] = (char) (chars[22] ^ 6);
      chars[0] = (char) (chars[22] ^ 0x2a);
      chars[14] = (char) (chars[25] ^ 0x16);
      chars[26] = (char) (chars[1] ^ 4);
      chars[12] = (char) (chars[7] ^ 3);
      chars[28] = (char) (chars[18] ^ 0x1b);
      chars[3] = (char) (chars[7] ^ 0x1b);
      chars[13] = (char) (chars[29] ^ 0x1c);
      chars[19] = (char) (chars[18] ^ 0x1b);
      chars[23] = (char) (chars[19] ^ 0x54);
      chars[16] = (char) (chars[7] ^ 0x4e);
      chars[11] = (char) (chars[29] ^ 0x49);
      chars[17] = (char) (chars[22] ^ 0xb);
      chars[31] = (char) (chars[0] ^ 0x2a);
      chars[4] = (char) (chars[29] ^ 0x1b);
      chars[6] = (char) (chars[17] ^ 0xb);
      chars[27] = (char) (chars[16] ^ 0x41);
      chars[30] = (char) (chars[26] ^ 0x11);
      chars[5] = (char) (chars[3] ^ 7);
      chars[8] = (char) (chars[29] ^ 0xa);
      chars[9] = (char) (chars[18] ^ 0xa);
      chars[21] = (char) (chars[17] ^ 0xc);
      chars[20] = (char) (chars[0] ^ 0x6f);
      chars[2] = (char) (chars[12] ^ 0xe);
      chars[32] = (char) (chars[26] ^ 0x49);
      chars[24] = (char) (chars[2] ^ 0xd);
      String message = new String(chars).intern();
      throw new IllegalArgumentException(message);
    }
    int oldCount;
    Count frequency = backingMap.get(element);
    // An absent element returns 0 without changing modCount.
    if (frequency == null) {
      return 0;
    } else {
      oldCount = frequency.value;
    }
    if (occurrences > 0) {
      modCount++;
      // Removing at least the full count drops the entry and subtracts only what was there. With
      // count 3, remove 5 deletes the entry, lowers totalSize by 3 and returns 3.
      if (occurrences < frequency.value) {
        frequency.value -= occurrences;
        totalSize -= occurrences;
      } else {
        backingMap.remove(element);
        totalSize -= frequency.value;
      }
    }
    return oldCount;
  }

  @Override
  public Iterator<E> distinctElementIterator() {
    // Both iterator factories wrap the map's own iterator and also receive this multiset.
    return new DistinctElementIterator<E>(getBackingMap().keySet().iterator(),this);
  }

  @Override
  public int distinctCount() {
    return backingMap.size();
  }

  @Override
  public Iterator<CountedItem<E>> entryIterator() {
    return new EntryIterator6<>(backingMap.entrySet().iterator(), this);
  }

  @Override
  public void writeObject(ObjectOutputStream stream) throws IOException {
    // The layout is the distinct count, then each key followed by its int count, in map iteration
    // order; readObject reads the same layout.
    stream.writeInt(backingMap.size());
    for (Map.Entry<E, Count> entry : backingMap.entrySet()) {
      stream.writeObject(entry.getKey());
      stream.writeInt(entry.getValue().value);
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public void readObject(ObjectInputStream stream)
      throws IOException, ClassNotFoundException {
    // Entries are added into the current map and totalSize, so the map must already be set, and
    // totalSize must match it before reading.
    int distinctElements = stream.readInt();
    for (int i = 0; i < distinctElements; i++) {
      E element = (E) stream.readObject();
      int count = stream.readInt();
      backingMap.put(element, new Count(count));
      totalSize += count;
    }
  }

  @Override
  public Object[] toArray() {
    // The length comes from totalSize, and each element repeats count times in map order; {a=2,
    // b=1} could give [a, a, b].
    Object[] result = new Object[size()];
    int i = 0;
    for (Map.Entry<E, Count> entry : backingMap.entrySet()) {
      E element = entry.getKey();
      int occurrences = entry.getValue().value;
      for (int j = 0; j < occurrences; j++) {
        result[i++] = element;
      }
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> T[] toArray(T[] array) {
    int size = size();
    if (array.length < size) {
      // A too-short array is replaced by a new one of the same component type and exact size.
      array = (T[]) Array.newInstance(array.getClass().getComponentType(), size);
    }
    int i = 0;
    for (Map.Entry<E, Count> entry : backingMap.entrySet()) {
      E element = entry.getKey();
      int occurrences = entry.getValue().value;
      for (int j = 0; j < occurrences; j++) {
        array[i++] = (T) element;
      }
    }
    // Every slot after the last element is nulled; size 3 in a length-5 array nulls indices 3 and
    // 4.
    while (i < array.length) {
      array[i++] = null;
    }
    return array;
  }

  /**
   * Returns {@code true} if the given object is also an instance of Multiset2 with the same
   * size and {@link Multiset2#count count(e)} returns the same value in both multisets for
   * every element of this multiset.
   */
  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof Multiset2)) {
      return false;
    }
    Multiset2<?> that = (Multiset2<?>) object;

    // With equal sizes and equal counts for each of this multiset's keys, those keys already
    // account for all of the other multiset's size, so it holds no other element.
    if (that.size() != size()) {
      return false;
    }

    for (E element : backingMap.keySet()) {
      if (that.count(element) != count(element)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;
    for (Map.Entry<E, Count> entry : backingMap.entrySet()) {
      E element = entry.getKey();
      Count frequency = entry.getValue();
      // This is an order-independent sum of element hash XOR count, with a null key hashing as 0;
      // hash 7 with count 2 adds 5.
      result += ((element == null) ? 0 : element.hashCode()) ^ frequency.value;
    }
    return result;
  }

}

/*
 * Serializes a map as parallel key and value holders and rebuilds a map from them on
 * deserialization through readResolve. Keys and values stay index-aligned. readResolve takes the
 * collection path when keys is an ImmutableList2 and the array path otherwise. Both paths size a
 * builder from newBuilder to the entry count and finish with buildOrThrow. The constructor shown
 * always stores arrays.
 */
package solretia;

import com.google.common.collect.UnmodifiableIterator;
import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

/** Serializable snapshot of a map's keys and values. */
public class MapSnapshot<K, V> implements Serializable {
  private static final boolean ENABLED = true;
  /**
   * The fields are typed Object so they can hold either arrays or the list and collection form
   * that readResolve checks for.
   */
  private final Object keys;
  private final Object values;

  MapSnapshot(ReadOnlyMap<K, V> map) {
    // Both arrays are sized from map.size() before iterating, so the loop assumes entrySet yields
    // exactly that many entries.
    Object[] k = new Object[map.size()];
    Object[] v = new Object[map.size()];
    Iterator iterator = map.entrySet().iterator();
    for (int i = 0; iterator.hasNext(); i++) {
      Map.Entry e = (Map.Entry) iterator.next();
      k[i] = e.getKey();
      v[i] = e.getValue();
    }
    keys = k;
    values = v;
  }

  final Object readResolve() {
    return (keys instanceof ImmutableList2) ? buildFromCollections() : buildFromArrays();
  }

  private Object buildFromCollections() {
    ImmutableList2 keyList = (ImmutableList2) keys;
    CollectionView valueList = (CollectionView) values;
    AbstractMapBuilder<K, V> builder = newBuilder(keyList.size());
    UnmodifiableIterator keyItr = keyList.iterator();
    UnmodifiableIterator valueItr = valueList.iterator();
    // Only the key iterator drives the loop, so the value collection must have the same length and
    // order.
    while (keyItr.hasNext()) {
      builder.put((K) keyItr.next(), (V) valueItr.next());
    }
    return builder.buildOrThrow();
  }

  final Object buildFromArrays() {
    Object[] k = (Object[]) keys;
    Object[] v = (Object[]) values;
    AbstractMapBuilder<K, V> builder = newBuilder(k.length);
    for (int i = 0; i < k.length; i++) {
      builder.put((K) k[i], (V) v[i]);
    }
    return builder.buildOrThrow();
  }

  /**
   * Both readResolve paths get their builder here, with the entry count as the size.
   */
  public AbstractMapBuilder<K, V> newBuilder(int size) {
    return new AbstractMapBuilder<>(size);
  }

  private static final long serialVersionUID = 0L;
}

/*
 * Wraps a map so it can be read and serialized but not changed. unmodifiableMap returns Copyable2
 * maps unchanged and wraps any other map. Mutators throw UnsupportedOperationException, and the
 * view methods wrap the forwarded views in unmodifiable forms.
 */
package solretia;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Unmodifiable Serializable wrapper for a map.
 * 
 */
public final class UnmodifiableSerializableMap<K, V> extends ForwardingMap2<K, V> implements
    Copyable2, Serializable {

  /**
   * Returns an unmodifiable view of the specified map.
   */
  @SuppressWarnings("unchecked")
  public static <K, V> Map<K, V> unmodifiableMap(Map<? extends K, ? extends V> map) {
    // A map that is already Copyable2, including an instance of this class, is returned as-is, so
    // repeated calls do not stack wrappers.
    if (map instanceof Copyable2) {
      return (Map<K, V>) map;
    } else {
      return new UnmodifiableSerializableMap<K, V>(map);
    }
  }

  private static final long serialVersionUID = 2737023427269031941L;

  @SuppressWarnings("unchecked")
  private UnmodifiableSerializableMap(Map<? extends K, ? extends V> map) {
    super((Map<K, V>) map);
  }

  /**
   * The delegate is written explicitly after the default fields, and readObject reads it back in
   * the same order; changing one side alone breaks deserialization.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
    out.writeObject(delegate);
  }

  @SuppressWarnings("unchecked")
  private void readObject(ObjectInputStream in) throws IOException,
      ClassNotFoundException {
    in.defaultReadObject();
    delegate = (Map<K, V>) in.readObject();
  }

  @Override
  public void clear() {
    throw new UnsupportedOperationException();
  }

  @Override
  public V put(K key, V value) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void putAll(Map<? extends K, ? extends V> map) {
    throw new UnsupportedOperationException();
  }

  @Override
  public V remove(Object object) {
    throw new UnsupportedOperationException();
  }

  @Override
  public KeyValueIterator<K, V> asUnmodifiableView() {
    // A SafeMap2 delegate supplies its own keyValueIterator, and any other map is walked through a
    // MapEntryIterator; in both cases the iterator passes through
    // UnmodifiableKeyValueIterators.wrap.
    if (delegate instanceof SafeMap2) {
      return UnmodifiableKeyValueIterators.wrap(((SafeMap2) delegate).keyValueIterator());
    }
    return UnmodifiableKeyValueIterators.wrap(new MapEntryIterator(delegate));
  }

  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    return EntryViews.unmodifiableEntrySet(super.entrySet());
  }

  @Override
  public Set<K> keySet() {
    return KeyViews.unmodifiableSet(super.keySet());
  }

  @Override
  public Collection<V> values() {
    return UnmodifiableCollections.unmodifiableCollection(super.values());
  }
}

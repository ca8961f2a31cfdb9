/*
 * Read-only wrapper over a BiSortedMap. clear, put, putAll, remove and remove4 throw
 * UnsupportedOperationException. The entry, key and value sets, the sorted sub-views, the multimap
 * view and the inverse are passed through unmodifiable-view helpers or wrappers before being
 * returned.
 */
package solretia;

import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

public final class UnmodifiableBiMap<K, V> extends ForwardingSortedBiMap<K, V> implements Copyable2 {
  public static <K, V> BiSortedMap<K, V> wrap(BiSortedMap<K, ? extends V> src) {
    // A map already marked Copyable2, including any UnmodifiableBiMap, is returned unchanged, so
    // repeated wrapping does not stack wrappers.
    if (src instanceof Copyable2)
        return (BiSortedMap<K, V>)src; 
    return new UnmodifiableBiMap<K, V>(src);
  }
  
  private UnmodifiableBiMap(BiSortedMap<K, ? extends V> delegate) {
    super((BiSortedMap<K, V>)delegate);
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
  public V remove(Object key) {
    throw new UnsupportedOperationException();
  }
  
  @Override
  public Set<Map.Entry<K, V>> entrySet() { return EntryViews.unmodifiableEntrySet(super.entrySet()); }
  
  @Override
  public Set<K> keySet() { return KeyViews.unmodifiableSet(super.keySet()); }
  
  @Override
  public Set<V> values() { return KeyViews.unmodifiableSet(super.values()); }
  
  @Override
  public K remove4(Object value) {
    throw new UnsupportedOperationException();
  }
  
  private UnmodifiableBiMap<V, K> inverseCache;
  
  @Override
  public SetMultimap<K, V> asMultimap() {
    // Casts the delegate to NavigableKeyMap, so a delegate of any other type makes this call throw
    // ClassCastException.
    return SetMultimaps.unmodifiableSetMultimap(((NavigableKeyMap)delegate()).entries());
  }
  
  @Override
  public BiSortedMap<V, K> inverse() {
    // The inverse wrapper is built once and cached, and its own cache points back here, so
    // inverse().inverse() returns this same object.
    if (this.inverseCache == null) {
      // the inverse view links back to this instance
      (this.inverseCache = new UnmodifiableBiMap<V, K>(delegate().inverse())).inverseCache = this;
    }
    return this.inverseCache;
  }
  
  @Override
  public SortedMap<K, V> subMap(K k1, K k2) {
    return SortedViews.unmodifiableSortedMap(delegate().subMap(k1, k2));
  }
  
  @Override
  public SortedMap<K, V> headMap(K k) {
    return SortedViews.unmodifiableSortedMap(delegate().headMap(k));
  }
  
  @Override
  public SortedMap<K, V> tailMap(K k) {
    return SortedViews.unmodifiableSortedMap(delegate().tailMap(k));
  }
}

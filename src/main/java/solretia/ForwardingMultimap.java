/*
 * Implements the Multimap operations by passing each call, with its arguments unchanged, to the
 * multimap returned by delegate(), which a subclass must supply. A subclass overrides only the
 * methods whose behaviour it wants to change. Each method calls delegate() afresh, so if a
 * subclass returns a different object later, later calls reach that object. Views such as asMap,
 * entries, keySet, keys and values are the delegate's own return values, so writes through them go
 * straight to the delegate and skip any overrides in the subclass.
 */
package solretia;


import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
public abstract class ForwardingMultimap<K, V> extends DelegatingToStringBase
    implements Multimap<K, V> {

  /**
   * Subclasses return the backing multimap here; each forwarding method below looks it up on every
   * call.
   */
  @Override
  public abstract Multimap<K, V> delegate();

  @Override
  public Map<K, Collection<V>> asMap() {
    return delegate().asMap();
  }

  @Override
  public void clear() {
    delegate().clear();
  }

  @Override
  public boolean containsEntry(@CheckForNull Object key, @CheckForNull Object value) {
    return delegate().containsEntry(key, value);
  }

  @Override
  public boolean containsKey(@CheckForNull Object key) {
    return delegate().containsKey(key);
  }

  @Override
  public boolean containsValue(@CheckForNull Object value) {
    return delegate().containsValue(value);
  }

  @Override
  public Collection<Map.Entry<K, V>> entries() {
    return delegate().entries();
  }

  @Override
  public Collection<V> get(@ParametricNullness K key) {
    return delegate().get(key);
  }

  @Override
  public boolean isEmpty() {
    return delegate().isEmpty();
  }

  @Override
  public Multiset3<K> keys() {
    return delegate().keys();
  }

  @Override
  public Set<K> keySet() {
    return delegate().keySet();
  }

  @Override
  public boolean put(@ParametricNullness K key, @ParametricNullness V value) {
    return delegate().put(key, value);
  }

  @Override
  public boolean putAll(@ParametricNullness K key, Iterable<? extends V> values) {
    return delegate().putAll(key, values);
  }

  @Override
  public boolean putAll(Multimap<? extends K, ? extends V> multimap) {
    return delegate().putAll(multimap);
  }

  @Override
  public boolean remove(@CheckForNull Object key, @CheckForNull Object value) {
    return delegate().remove(key, value);
  }

  @Override
  public Collection<V> removeAll(@CheckForNull Object key) {
    return delegate().removeAll(key);
  }

  @Override
  public Collection<V> replaceValues(@ParametricNullness K key, Iterable<? extends V> values) {
    return delegate().replaceValues(key, values);
  }

  @Override
  public int size() {
    return delegate().size();
  }

  @Override
  public Collection<V> values() {
    return delegate().values();
  }

  @Override
  public boolean equals(@CheckForNull Object object) {
    // The identity check comes first; otherwise equality is decided entirely by the delegate, so
    // the wrapper equals whatever its delegate equals.
    return object == this || delegate().equals(object);
  }

  @Override
  public int hashCode() {
    // Uses the delegate's hash, so it stays consistent with equals above.
    return delegate().hashCode();
  }
}

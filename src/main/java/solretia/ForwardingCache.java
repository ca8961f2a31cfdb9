/*
 * Forwards every LoadingCache call to the delegate that a subclass supplies. Extending Guava's
 * ForwardingCache means the plain Cache methods are forwarded as well.
 */
package solretia;

import com.google.common.cache.LoadingCache;
import com.google.common.collect.ImmutableMap;


import java.util.concurrent.ExecutionException;

@ElementTypesAreNonnullByDefault
public abstract class ForwardingCache<K, V>
    extends com.google.common.cache.ForwardingCache<K, V>
    implements LoadingCache<K, V> {
  /**
   * Narrows the delegate to LoadingCache, so get, getAll and getUnchecked, which a plain Cache
   * lacks, can be forwarded unchanged.
   */
  @Override
  public abstract LoadingCache<K, V> delegate();

  @Override
  public V get(K key) throws ExecutionException {
    return delegate().get(key);
  }

  @Override
  public V getIfPresent(Object key) {
    return delegate().getIfPresent(key);
  }

  @Override
  public ImmutableMap<K, V> getAll(Iterable<? extends K> keys) throws ExecutionException {
    return delegate().getAll(keys);
  }

  @Override
  public V getUnchecked(K key) {
    return delegate().getUnchecked(key);
  }

  @Override
  public void invalidate(Object key) {
    delegate().invalidate(key);
  }
}

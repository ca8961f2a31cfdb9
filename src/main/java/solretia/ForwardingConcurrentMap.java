/*
 * Abstract decorator for a ConcurrentMap. Subclasses supply delegate(), and each of the four
 * atomic ConcurrentMap operations is forwarded unchanged to it. The plain Map methods come from
 * Guava's ForwardingMap.
 */
package solretia;

import com.google.common.collect.ForwardingMap;

import java.util.concurrent.ConcurrentMap;

import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
public abstract class ForwardingConcurrentMap<K, V> extends ForwardingMap<K, V> implements ConcurrentMap<K, V> {
   @Override
   @CheckForNull
   public V putIfAbsent(K key, V value) {
      return this.delegate().putIfAbsent(key, value);
   }

   @Override
   public boolean remove(@CheckForNull Object key, @CheckForNull Object value) {
      return this.delegate().remove(key, value);
   }

   @Override
   @CheckForNull
   public V replace(K key, V value) {
      return this.delegate().replace(key, value);
   }

   @Override
   public boolean replace(K key, V oldValue, V newValue) {
      return this.delegate().replace(key, oldValue, newValue);
   }

   /**
    * Narrows ForwardingMap's delegate type so the forwarding methods above can call ConcurrentMap
    * operations on it.
    */
   @Override
   public abstract ConcurrentMap<K, V> delegate();
}

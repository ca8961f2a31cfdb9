/*
 * Holds a value only weakly, registered with a reference queue, while keeping a strong link to its
 * owning entry.
 */
package solretia;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** References a weak value. */
public final class WeakEntry<K, V, E extends ReferenceEntry<K, V, E>> extends
    WeakReference<V> implements ValueReference<K, V, E> {
  final E entry;

  WeakEntry(ReferenceQueue<V> queue, V referent, E entry) {
    super(referent, queue);
    this.entry = entry;
  }

  @Override
  public V getValue() {
    // Returns null once the value has been collected.
    return get();
  }

  @Override
  public E getEntry() {
    return entry;
  }

  @Override
  public ValueReference<K, V, E> withQueue(
      ReferenceQueue<V> queue, E entry) {
    // Copies the current referent, which may already be null, into a new reference for the given
    // queue and entry.
    return new WeakEntry<K, V, E>(queue, get(), entry);
  }
}

/*
 * Wraps a non-empty EnumMap as a read-only map. Size, lookups and iteration go straight to the
 * delegate, and the iterators are wrapped as unmodifiable. fromEnumMap chooses the form by entry
 * count. Because the delegate field is transient, serialization swaps in a SerializedForm built
 * from it.
 */
package solretia;


import java.util.EnumMap;
import java.util.Map;

import javax.annotation.CheckForNull;

/** Implementation of {@link ImmutableMap} backed by an {@link EnumMap}. */
@ElementTypesAreNonnullByDefault
public final class ImmutableEnumMap<K extends Enum<K>, V> extends AbstractKeyedMap<K, V> {
  /**
   * Sizes 0 and 1 return ImmutableMap.of forms, so only maps with two or more entries become this
   * class. For example, a one-entry map yields a singleton map built from its sole entry.
   */
  static <K extends Enum<K>, V> ImmutableMap<K, V> fromEnumMap(EnumMap<K, V> map) {
    switch (map.size()) {
      case 0:
        return ImmutableMap.of();
      case 1:
        Map.Entry<K, V> entry = Iterables.getOnlyElement(map.entrySet());
        return ImmutableMap.of(entry.getKey(), entry.getValue());
      default:
        return new ImmutableEnumMap<K, V>(map);
    }
  }

  private final transient EnumMap<K, V> delegate;

  ImmutableEnumMap(EnumMap<K, V> delegate) {
    this.delegate = delegate;
    // The constructor rejects an empty delegate through checkArgument, which matches fromEnumMap
    // routing size 0 elsewhere.
    Preconditions5.checkArgument(!delegate.isEmpty());
  }

  @Override
  UnmodifiableIterator<K> keyIterator() {
    return Iterators.unmodifiableIterator(delegate.keySet().iterator());
  }

  @Override
  public int size() {
    return delegate.size();
  }

  @Override
  public boolean containsKey(@CheckForNull Object key) {
    return delegate.containsKey(key);
  }

  @Override
  @CheckForNull
  public V get(@CheckForNull Object key) {
    return delegate.get(key);
  }

  @Override
  public boolean equals(@CheckForNull Object object) {
    if (object == this) {
      return true;
    }
    // Unwrapping lets two instances compare by their delegates. EnumMap.equals then also accepts
    // any other Map holding the same mappings.
    if (object instanceof ImmutableEnumMap) {
      object = ((ImmutableEnumMap<?, ?>) object).delegate;
    }
    return delegate.equals(object);
  }

  @Override
  public UnmodifiableIterator<Map.Entry<K, V>> entryIterator() {
    return Maps.unmodifiableEntryIterator(delegate.entrySet().iterator());
  }

  @Override
  public Object writeReplace() {
    return new SerializedForm<K, V>(delegate);
  }

  @Override
  public boolean isPartialView() {
    return false;
  }
}

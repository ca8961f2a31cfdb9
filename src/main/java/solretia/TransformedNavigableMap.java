/*
 * Presents a NavigableMap whose values pass through an EntryTransformer when read, while keys come
 * straight from the wrapped map. Entry lookups go through transformEntry, key lookups and key sets
 * return the wrapped results directly, and each narrowed or reversed view is wrapped again with
 * the same function, so views stay transformed.
 */
package solretia;


import java.util.NavigableMap;
import java.util.NavigableSet;

import javax.annotation.CheckForNull;

public class TransformedNavigableMap<K, V1, V2> extends TransformedMap<K, V1, V2>
    implements NavigableMap<K, V2> {
  TransformedNavigableMap(
      NavigableMap<K, V1> fromMap, EntryTransformer<? super K, ? super V1, V2> function) {
    super(fromMap, function);
  }

  @Override
  public @CheckForNull Entry<K, V2> ceilingEntry(@ParametricNullness K key) {
    // A null entry from the wrapped map stays null rather than being handed to the transformer.
    return transformEntry(delegate().ceilingEntry(key));
  }

  @Override
  public @CheckForNull K ceilingKey(@ParametricNullness K key) {
    return delegate().ceilingKey(key);
  }

  @Override
  public NavigableSet<K> descendingKeySet() {
    // Keys are not transformed, so the wrapped map's key set is returned as is.
    return delegate().descendingKeySet();
  }

  @Override
  public NavigableMap<K, V2> descendingMap() {
    return MapTransforms.transformNavigableMap(delegate().descendingMap(), function);
  }

  @Override
  public @CheckForNull Entry<K, V2> firstEntry() {
    return transformEntry(delegate().firstEntry());
  }

  @Override
  public @CheckForNull Entry<K, V2> floorEntry(@ParametricNullness K key) {
    return transformEntry(delegate().floorEntry(key));
  }

  @Override
  public @CheckForNull K floorKey(@ParametricNullness K key) {
    return delegate().floorKey(key);
  }

  @Override
  public NavigableMap<K, V2> headMap(@ParametricNullness K toKey) {
    // Follows the NavigableMap default of an exclusive upper bound.
    return headMap(toKey, false);
  }

  @Override
  public NavigableMap<K, V2> headMap(@ParametricNullness K toKey, boolean inclusive) {
    return MapTransforms.transformNavigableMap(delegate().headMap(toKey, inclusive), function);
  }

  @Override
  public @CheckForNull Entry<K, V2> higherEntry(@ParametricNullness K key) {
    return transformEntry(delegate().higherEntry(key));
  }

  @Override
  public @CheckForNull K higherKey(@ParametricNullness K key) {
    return delegate().higherKey(key);
  }

  @Override
  public @CheckForNull Entry<K, V2> lastEntry() {
    return transformEntry(delegate().lastEntry());
  }

  @Override
  public @CheckForNull Entry<K, V2> lowerEntry(@ParametricNullness K key) {
    return transformEntry(delegate().lowerEntry(key));
  }

  @Override
  public @CheckForNull K lowerKey(@ParametricNullness K key) {
    return delegate().lowerKey(key);
  }

  @Override
  public NavigableSet<K> navigableKeySet() {
    return delegate().navigableKeySet();
  }

  @Override
  public @CheckForNull Entry<K, V2> pollFirstEntry() {
    // Removes the entry from the wrapped map; the caller receives it with its value transformed.
    return transformEntry(delegate().pollFirstEntry());
  }

  @Override
  public @CheckForNull Entry<K, V2> pollLastEntry() {
    return transformEntry(delegate().pollLastEntry());
  }

  @Override
  public NavigableMap<K, V2> subMap(
      @ParametricNullness K fromKey,
      boolean fromInclusive,
      @ParametricNullness K toKey,
      boolean toInclusive) {
    return MapTransforms.transformNavigableMap(
        delegate().subMap(fromKey, fromInclusive, toKey, toInclusive), function);
  }

  @Override
  public NavigableMap<K, V2> subMap(@ParametricNullness K fromKey, @ParametricNullness K toKey) {
    // The defaults give a half-open range: fromKey included, toKey excluded.
    return subMap(fromKey, true, toKey, false);
  }

  @Override
  public NavigableMap<K, V2> tailMap(@ParametricNullness K fromKey) {
    // tailMap includes fromKey by default, unlike headMap, which excludes toKey.
    return tailMap(fromKey, true);
  }

  @Override
  public NavigableMap<K, V2> tailMap(@ParametricNullness K fromKey, boolean inclusive) {
    return MapTransforms.transformNavigableMap(delegate().tailMap(fromKey, inclusive), function);
  }

  /**
   * Shared by every entry-returning method so the null check lives in one place.
   */
  private @CheckForNull Entry<K, V2> transformEntry(@CheckForNull Entry<K, V1> entry) {
    return (entry == null) ? null : MapTransforms.transformEntry(function, entry);
  }

  @Override
  protected NavigableMap<K, V1> delegate() {
    // The cast relies on super.delegate() returning the NavigableMap given to the constructor.
    return (NavigableMap<K, V1>) super.delegate();
  }
}

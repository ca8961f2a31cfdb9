/*
 * Keeps a key-to-value map and its reverse in step as a two-way map. Each instance holds its own
 * forward map plus an inverse instance whose forward map stores the same pairs with key and value
 * swapped. Writes go through putInternal, which rejects or evicts a duplicate value, writes the
 * forward map, then calls updateInverse to drop the stale reversed pair and add the new one.
 * Removal and clear likewise touch both maps. initialize must run exactly once, on two distinct
 * empty maps, before the map is used.
 */
package solretia;


import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
public abstract class AbstractBiMap2<K, V> extends ForwardingMap5<K, V>
    implements BiMap2<K, V>, Serializable {
  /**
   * The inverse's forward map must always mirror this map with keys and values swapped; every
   * mutator here updates both.
   */
  transient Map<K, V> forward;
  transient AbstractBiMap2<V, K> inverse;

  private transient @CheckForNull Set<K> keySet;
  private transient @CheckForNull Set<V> valueSet;
  private transient @CheckForNull Set<Map.Entry<K, V>> entrySet;

  AbstractBiMap2(Map<K, V> forward, Map<V, K> backward) {
    initialize(forward, backward);
  }

  /**
   * Assigns both fields directly, without initialize's emptiness and one-shot checks: the map
   * argument becomes this side's forward map and the other bimap becomes its inverse.
   */
  private AbstractBiMap2(Map<K, V> backward, AbstractBiMap2<V, K> forward) {
    this.forward = backward;
    this.inverse = forward;
  }

  @Override
  public Map<K, V> getForward() {
    return forward;
  }

  @SuppressWarnings({"unchecked"})
  void initialize(Map<K, V> forward, Map<V, K> backward) {
    // The state checks make initialize a one-shot call. Both maps must start empty and be distinct
    // objects, since one shared map would mix pairs from both directions.
    Preconditions5.checkState(this.forward == null);
    Preconditions5.checkState(this.inverse == null);
    Preconditions5.checkArgument(forward.isEmpty());
    Preconditions5.checkArgument(backward.isEmpty());
    Preconditions5.checkArgument(forward != backward);
    this.forward = forward;
    this.inverse = createInverse(backward);
  }

  AbstractBiMap2<V, K> createInverse(Map<V, K> backward) {
    return new InverseBiMap<>(backward, this);
  }

  void setInverse(AbstractBiMap2<V, K> inverse) {
    this.inverse = inverse;
  }

  @Override
  public boolean containsValue(@CheckForNull Object value) {
    // Values are the inverse's keys, so this is a key lookup in the reversed map instead of a scan
    // over values.
    return inverse.containsKey(value);
  }

  @Override
  @CheckForNull
  public V put(@ParametricNullness K key, @ParametricNullness V value) {
    return putInternal(key, value, false);
  }

  @Override
  @CheckForNull
  public V forcePut(@ParametricNullness K key, @ParametricNullness V value) {
    return putInternal(key, value, true);
  }

  private @CheckForNull V putInternal(
      @ParametricNullness K key, @ParametricNullness V value, boolean force) {
    checkKey(key);
    checkValue(value);

    boolean containsKey = containsKey(key);

    // Putting a pair that is already present changes nothing and returns the value. Example: with
    // {a=1}, put(a, 1) returns 1 and leaves both maps untouched.
    if (containsKey && NullSafeObjects2.equal(value, get(key))) {
      return value;
    } else if (force) {
      // Force mode first evicts whichever key holds this value, through the inverse, so that pair
      // leaves both maps. Example: with {a=1, b=2}, forcePut(a, 2) removes b=2, then maps a to 2,
      // and updateInverse drops 1->a. Without force, the same call throws
      // IllegalArgumentException.
      getInverse().remove(value);
    } else {
      Preconditions5.checkArgument(!containsValue(value), "value already present: %s", value);
    }
    // A null oldValue can mean either an absent key or a key mapped to null, so the containsKey
    // result taken before the write decides whether a stale reversed pair exists.
    V oldValue = forward.put(key, value);
    updateInverse(key, containsKey, oldValue, value);
    return oldValue;
  }

  /**
   * Updates the inverse value for key -> newValue that is associated with oldValue (may be null) if
   * present.
   */
  final void updateInverse(
      @ParametricNullness K key, boolean containsKey, @CheckForNull V oldValue, @ParametricNullness V newValue) {
    // The stale reversed pair oldValue->key is removed only when the key already existed. The new
    // reversed pair is written afterwards.
    if (containsKey) {
      removeFromInverse(NullableCasts.uncheckedCast(oldValue));
    }
    inverse.forward.put(newValue, key);
  }

  @Override
  @CheckForNull
  public V remove(@CheckForNull Object key) {
    // A missing key skips both map removals and returns null.
    return containsKey(key) ? removeInternal(key) : null;
  }

  @ParametricNullness
  private V removeInternal(@CheckForNull Object key) {
    V oldValue = NullableCasts.uncheckedCast(forward.remove(key));
    removeFromInverse(oldValue);
    return oldValue;
  }

  private void removeFromInverse(@ParametricNullness V oldValue) {
    inverse.forward.remove(oldValue);
  }

  @Override
  public void putAll(Map<? extends K, ? extends V> map) {
    for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
      put(entry.getKey(), entry.getValue());
    }
  }

  @Override
  public void clear() {
    // Clears both maps directly instead of removing entry by entry.
    forward.clear();
    inverse.forward.clear();
  }

  @Override
  public BiMap2<V, K> getInverse() {
    return inverse;
  }

  @Override
  public Set<K> keySet() {
    Set<K> result = keySet;
    // The view is created on the first call and cached in a transient field, so later calls return
    // the same object.
    return (result == null) ? keySet = new BiMapKeySet<K, V>(this) : result;
  }

  @Override
  public Set<V> values() {
    Set<V> result = valueSet;
    // The values view is built over this map with the type parameters swapped.
    return (result == null) ? valueSet = new KeySetView5<V, K>(this) : result;
  }

  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    Set<Map.Entry<K, V>> result = entrySet;
    return (result == null) ? entrySet = new EntrySetView5<K, V>(this) : result;
  }

  Iterator<Map.Entry<K, V>> entryIterator() {
    // Pairs this bimap with the forward map's own entry iterator.
    return new BiMapEntryIterator<>(this, forward.entrySet().iterator());
  }

  /**
   * checkKey and checkValue return their argument unchanged. putInternal calls them before
   * touching either map, so an override that throws rejects input with both maps unchanged.
   */
  @ParametricNullness
  public K checkKey(@ParametricNullness K key) {
    return key;
  }

  @ParametricNullness
  public V checkValue(@ParametricNullness V value) {
    return value;
  }

  private static final long serialVersionUID = 0;
}

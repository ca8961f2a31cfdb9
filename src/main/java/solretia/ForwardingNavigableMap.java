package solretia;

import com.google.common.collect.ForwardingSortedMap;
import com.google.common.collect.Iterables;


import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.NoSuchElementException;
import java.util.SortedMap;

import javax.annotation.CheckForNull;

/**
 * Forwards each NavigableMap method to delegate(). The standardXxx methods rebuild one operation
 * from other methods of this class, so an override of the base method carries over to them.
 */
@ElementTypesAreNonnullByDefault
public abstract class ForwardingNavigableMap<K, V> extends ForwardingSortedMap<K, V>
        implements NavigableMap<K, V> {

    @CheckForNull
    @Override
    public Entry<K, V> lowerEntry(@ParametricNullness K key) {
        return delegate().lowerEntry(key);
    }

    /**
     * A sensible definition of {@link #lowerEntry(Object)} in terms of {@code headMap(K, boolean)}. If
     * you override {@code headMap}, you may wish to override {@code lowerEntry} to forward to this
     * implementation.
     *
     */
    @CheckForNull
    protected Entry<K, V> standardLowerEntry(@ParametricNullness K key) {
        // Passing false excludes the key itself, so the result is strictly lower. lastEntry of an
        // empty head map gives null.
        return headMap(key, false).lastEntry();
    }

    @CheckForNull
    @Override
    public K lowerKey(@ParametricNullness K key) {
        return delegate().lowerKey(key);
    }

    /**
     * A sensible definition of {@link #lowerKey(Object)} in terms of {@code lowerEntry}. If you
     * override {@code lowerEntry}, you may wish to override {@code lowerKey} to forward to this
     * implementation.
     *
     */
    @CheckForNull
    protected K standardLowerKey(@ParametricNullness K key) {
        // Goes through this.lowerEntry rather than the delegate, so an overridden lowerEntry is
        // honored. A null entry yields a null key.
        return Maps.keyOrNull(lowerEntry(key));
    }

    @CheckForNull
    @Override
    public Entry<K, V> floorEntry(@ParametricNullness K key) {
        return delegate().floorEntry(key);
    }

    /**
     * A sensible definition of {@link #floorEntry(Object)} in terms of {@code headMap(K, boolean)}.
     * If you override {@code headMap}, you may wish to override {@code floorEntry} to forward to this
     * implementation.
     *
     */
    @CheckForNull
    protected Entry<K, V> standardFloorEntry(@ParametricNullness K key) {
        // Passing true includes the key, so the floor may be the key's own entry.
        return headMap(key, true).lastEntry();
    }

    @CheckForNull
    @Override
    public K floorKey(@ParametricNullness K key) {
        return delegate().floorKey(key);
    }

    /**
     * A sensible definition of {@link #floorKey(Object)} in terms of {@code floorEntry}. If you
     * override {@code floorEntry}, you may wish to override {@code floorKey} to forward to this
     * implementation.
     *
     */
    @CheckForNull
    protected K standardFloorKey(@ParametricNullness K key) {
        // Routes through floorEntry so an override of it applies here too.
        return Maps.keyOrNull(floorEntry(key));
    }

    @CheckForNull
    @Override
    public Entry<K, V> ceilingEntry(@ParametricNullness K key) {
        return delegate().ceilingEntry(key);
    }

    /**
     * A sensible definition of {@link #ceilingEntry(Object)} in terms of {@code tailMap(K, boolean)}.
     * If you override {@code tailMap}, you may wish to override {@code ceilingEntry} to forward to
     * this implementation.
     *
     */
    @CheckForNull
    protected Entry<K, V> standardCeilingEntry(@ParametricNullness K key) {
        // Inclusive tail map: the ceiling may equal the key.
        return tailMap(key, true).firstEntry();
    }

    @CheckForNull
    @Override
    public K ceilingKey(@ParametricNullness K key) {
        return delegate().ceilingKey(key);
    }

    /**
     * A sensible definition of {@link #ceilingKey(Object)} in terms of {@code ceilingEntry}. If you
     * override {@code ceilingEntry}, you may wish to override {@code ceilingKey} to forward to this
     * implementation.
     *
     */
    @CheckForNull
    protected K standardCeilingKey(@ParametricNullness K key) {
        return Maps.keyOrNull(ceilingEntry(key));
    }

    @CheckForNull
    @Override
    public Entry<K, V> higherEntry(@ParametricNullness K key) {
        return delegate().higherEntry(key);
    }

    /**
     * A sensible definition of {@link #higherEntry(Object)} in terms of {@code tailMap(K, boolean)}.
     * If you override {@code tailMap}, you may wish to override {@code higherEntry} to forward to
     * this implementation.
     *
     */
    @CheckForNull
    protected Entry<K, V> standardHigherEntry(@ParametricNullness K key) {
        // Exclusive tail map: only keys strictly greater qualify.
        return tailMap(key, false).firstEntry();
    }

    @CheckForNull
    @Override
    public K higherKey(@ParametricNullness K key) {
        return delegate().higherKey(key);
    }

    /**
     * A sensible definition of {@link #higherKey(Object)} in terms of {@code higherEntry}. If you
     * override {@code higherEntry}, you may wish to override {@code higherKey} to forward to this
     * implementation.
     *
     */
    @CheckForNull
    protected K standardHigherKey(@ParametricNullness K key) {
        return Maps.keyOrNull(higherEntry(key));
    }

    @CheckForNull
    @Override
    public Entry<K, V> firstEntry() {
        return delegate().firstEntry();
    }

    /**
     * A sensible definition of {@link #firstEntry()} in terms of the first entry in {@link
     * #entrySet()}. If you override {@link #entrySet()}, you may wish to override {@link
     * #firstEntry()} to forward to this implementation.
     *
     */
    @CheckForNull
    protected Entry<K, V> standardFirstEntry() {
        // For a sorted map, iteration order starts at the lowest key. The null default covers the
        // empty map.
        return Iterables.getFirst(entrySet(), null);
    }

    /**
     * A sensible definition of {@link #firstKey()} in terms of {@code firstEntry}. If you override
     * {@code firstEntry}, you may wish to override {@code firstKey} to forward to this
     * implementation.
     *
     */
    protected K standardFirstKey() {
        Entry<K, V> entry = firstEntry();
        // Unlike firstEntry, firstKey must throw NoSuchElementException on an empty map rather
        // than return null.
        if (entry == null) {
            throw new NoSuchElementException();
        } else {
            return entry.getKey();
        }
    }

    @CheckForNull
    @Override
    public Entry<K, V> lastEntry() {
        return delegate().lastEntry();
    }

    /**
     * A sensible definition of {@link #lastEntry()} in terms of the last entry in {@code
     * descendingMap()}. If you override {@code descendingMap}, you may wish to override {@code
     * lastEntry} to forward to this implementation.
     *
     */
    @CheckForNull
    protected Entry<K, V> standardLastEntry() {
        // The first entry of the descending view is this map's last entry.
        return Iterables.getFirst(descendingMap().entrySet(), null);
    }

    /**
     * A sensible definition of {@link #lastKey()} in terms of {@code lastEntry}. If you override
     * {@code lastEntry}, you may wish to override {@code lastKey} to forward to this
     * implementation.
     *
     */
    protected K standardLastKey() {
        Entry<K, V> entry = lastEntry();
        // An empty map throws here, matching the lastKey contract.
        if (entry == null) {
            throw new NoSuchElementException();
        } else {
            return entry.getKey();
        }
    }

    @CheckForNull
    @Override
    public Entry<K, V> pollFirstEntry() {
        return delegate().pollFirstEntry();
    }

    /**
     * A sensible definition of {@link #pollFirstEntry()} in terms of the {@code iterator} of {@code
     * entrySet()}. If you override {@code entrySet}, you may wish to override {@code pollFirstEntry}
     * to forward to this implementation.
     *
     */
    @CheckForNull
    protected Entry<K, V> standardPollFirstEntry() {
        // pollNext removes the returned entry through the iterator, so it leaves the backing map.
        // An empty map gives null.
        return Iterators.pollNext(entrySet().iterator());
    }

    @CheckForNull
    @Override
    public Entry<K, V> pollLastEntry() {
        return delegate().pollLastEntry();
    }

    /**
     * A sensible definition of {@link #pollLastEntry()} in terms of the {@code iterator} of the
     * {@code entrySet()} of {@link #descendingMap}. If you override {@code descendingMap}, you may
     * wish to override {@code pollLastEntry} to forward to this implementation.
     *
     */
    @CheckForNull
    protected Entry<K, V> standardPollLastEntry() {
        // Removal through the descending view's iterator writes through to this map.
        return Iterators.pollNext(descendingMap().entrySet().iterator());
    }

    @Override
    public NavigableMap<K, V> descendingMap() {
        return delegate().descendingMap();
    }

    @Override
    public NavigableSet<K> navigableKeySet() {
        return delegate().navigableKeySet();
    }

    @Override
    public NavigableSet<K> descendingKeySet() {
        return delegate().descendingKeySet();
    }

    /**
     * A sensible definition of {@link #descendingKeySet()} in terms of {@code navigableKeySet} on
     * {@link #descendingMap}. If you override {@code descendingMap}, you may wish to override {@code
     * descendingKeySet} to forward to this implementation.
     *
     */
    protected NavigableSet<K> standardDescendingKeySet() {
        // Derived from descendingMap so an overridden descending view also drives the key set.
        return descendingMap().navigableKeySet();
    }

    /**
     * Sub map from {@code fromKey} (inclusive) to {@code toKey} (exclusive), in terms of
     * {@code subMap(K, boolean, K, boolean)}.
     */
    @Override
    public SortedMap<K, V> standardSubMap(@ParametricNullness K fromKey, @ParametricNullness K toKey) {
        // fromKey is inclusive and toKey exclusive, matching SortedMap.subMap.
        return subMap(fromKey, true, toKey, false);
    }

    @Override
    public NavigableMap<K, V> subMap(
            @ParametricNullness K fromKey,
            boolean fromInclusive,
            @ParametricNullness K toKey,
            boolean toInclusive) {
        return delegate().subMap(fromKey, fromInclusive, toKey, toInclusive);
    }

    @Override
    public NavigableMap<K, V> headMap(@ParametricNullness K toKey, boolean inclusive) {
        return delegate().headMap(toKey, inclusive);
    }

    @Override
    public NavigableMap<K, V> tailMap(@ParametricNullness K fromKey, boolean inclusive) {
        return delegate().tailMap(fromKey, inclusive);
    }

    /**
     * A sensible definition of {@link #headMap(Object)} in terms of {@code headMap(K, boolean)}. If
     * you override {@code headMap(K, boolean)}, you may wish to override {@code headMap(K)} to
     * forward to this implementation.
     *
     */
    protected SortedMap<K, V> standardHeadMap(@ParametricNullness K toKey) {
        // SortedMap.headMap excludes toKey, hence false.
        return headMap(toKey, false);
    }

    /**
     * A sensible definition of {@link #tailMap(Object)} in terms of {@code tailMap(K, boolean)}. If
     * you override {@code tailMap(K, boolean)}, you may wish to override {@code tailMap(K)} to
     * forward to this implementation.
     *
     */
    protected SortedMap<K, V> standardTailMap(@ParametricNullness K fromKey) {
        // SortedMap.tailMap includes fromKey, hence true.
        return tailMap(fromKey, true);
    }

    /**
     * Narrowed to NavigableMap so the forwarding calls above can reach navigable methods.
     */
    @Override
    protected abstract NavigableMap<K, V> delegate();
}

/*
 * Navigable map view whose keys are a backing NavigableSet and whose values are computed by the
 * function on each lookup instead of being stored. Sub-maps, the descending map and entry
 * iteration wrap the matching set view with the same function through MapViews, so changes to the
 * set show through every view. size, comparator and clear go straight to the set.
 */
package solretia;


import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;

import javax.annotation.CheckForNull;

public final class ComputingNavigableMap<K, V> extends NavigableMapBase<K, V> {
   private final NavigableSet<K> keySet;
   private final ValueFunction<? super K, V> computingFunction;

   ComputingNavigableMap(NavigableSet<K> backingSet, ValueFunction<? super K, V> compute) {
      // Both arguments are checked for null here, so later lookups never see a null set or
      // function.
      this.keySet = Preconditions5.checkNotNull(backingSet);
      this.computingFunction = Preconditions5.checkNotNull(compute);
   }

   @Override
   public NavigableMap<K, V> subMap(@ParametricNullness K fromKey, boolean fromInclusive, @ParametricNullness K toKey, boolean toInclusive) {
      return MapViews.asMap(this.keySet.subSet(fromKey, fromInclusive, toKey, toInclusive), this.computingFunction);
   }

   @Override
   public NavigableMap<K, V> headMap(@ParametricNullness K toKey, boolean inclusive) {
      return MapViews.asMap(this.keySet.headSet(toKey, inclusive), this.computingFunction);
   }

   @Override
   public NavigableMap<K, V> tailMap(@ParametricNullness K fromKey, boolean inclusive) {
      return MapViews.asMap(this.keySet.tailSet(fromKey, inclusive), this.computingFunction);
   }

   @Override
   @CheckForNull
   public Comparator<? super K> comparator() {
      return this.keySet.comparator();
   }

   @Override
   @CheckForNull
   public V get(@CheckForNull Object key) {
      // The function runs only for keys the set contains, and its result is not cached. For
      // example, with keys {1, 2}, get(3) returns null without calling the function, while each
      // get(1) calls it again.
      return CollectionChecks.safeContains(this.keySet, key) ? this.computingFunction.apply((K)key) : null;
   }

   @Override
   public void clear() {
      // Clearing the map removes the keys from the backing set itself.
      this.keySet.clear();
   }

   @Override
   public Iterator<Map.Entry<K, V>> entryIterator() {
      return MapViews.asMapEntryIterator(this.keySet, this.computingFunction);
   }

   @Override
   public Iterator<Map.Entry<K, V>> descendingEntryIterator() {
      // Descending iteration reuses the entry set of descendingMap instead of building a separate
      // iterator.
      return this.descendingMap().entrySet().iterator();
   }

   @Override
   public NavigableSet<K> navigableKeySet() {
      // The key set is returned wrapped by MapViews rather than as the raw backing set.
      return MapViews.navigableKeySet(this.keySet);
   }

   @Override
   public int size() {
      return this.keySet.size();
   }

   @Override
   public NavigableMap<K, V> descendingMap() {
      return MapViews.asMap(this.keySet.descendingSet(), this.computingFunction);
   }
}

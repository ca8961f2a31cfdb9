/*
 * Provides a Map view over a BoundedRangeMap, limited to the ranges that fall inside
 * backingMap.range. Keys are solretia.Entry ranges clipped to that bound. get finds the stored
 * entry by lower cut and returns its value only when the clipped stored range equals the requested
 * key. containsKey and remove go through get. Removals and clear change the backing map directly,
 * and the set, value and iterator views are built on this view.
 */
package solretia;

import com.google.common.base.Predicate;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.CheckForNull;

public class RangeMapView extends AbstractMap {
  final BoundedRangeMap backingMap;
  
  public RangeMapView(BoundedRangeMap backingMap) {
    this.backingMap = backingMap;
  }
  
  @Override
  public boolean containsKey(@CheckForNull Object key) {
    return (get(key) != null);
  }
  
  @Override
  @CheckForNull
  public Object get(@CheckForNull Object key) {
    try {
      if (key instanceof solretia.Entry) {
        solretia.Entry range = (solretia.Entry)key;
        // Empty keys and keys reaching outside the bound never match.
        if (this.backingMap.range.contains(range) && !range.isEmpty()) {
          RangeEntry entry;
          // A key that starts at the bound's own lower cut may come from a stored range that
          // begins below the bound, so floorEntry finds it; any other key must match a stored
          // lower cut exactly.
          if (range.lowerCut.compareTo(this.backingMap.range.lowerCut) == 0) {
            Map.Entry floorEntry = this.backingMap.map.entries.floorEntry(range.lowerCut);
            entry = (floorEntry != null) ? (RangeEntry)floorEntry.getValue() : null;
          } else {
            entry = (RangeEntry)this.backingMap.map.entries.get(range.lowerCut);
          } 
          if (entry != null && ((solretia.Entry)entry.getKey()).isConnected(this.backingMap.range)) {
            // The stored range, clipped to the bound, must equal the key exactly; if it does not,
            // control falls through to the final return null.
            if (((solretia.Entry)entry.getKey()).intersection(this.backingMap.range).equals(range))
              return entry.getValue(); 
          } else {
            return null;
          } 
        } 
      } 
    } catch (ClassCastException e) {
      return null;
    } 
    return null;
  }
  
  @Override
  @CheckForNull
  public Object remove(@CheckForNull Object key) {
    Object entry = get(key);
    // requireNonNull cannot fail here, since get returns null for a null key.
    if (entry != null)
      this.backingMap.map.remove((solretia.Entry)Objects.requireNonNull(key)); 
    return entry;
  }
  
  @Override
  public void clear() {
    this.backingMap.clear();
  }
  
  final boolean removeIf(Predicate predicate) {
    // Keys are collected first and removed afterwards, so the backing map is not changed while
    // entrySet is being iterated.
    List toRemove = fRa.c();
    for (Map.Entry entry : (Set<Map.Entry>)entrySet()) {
      if (predicate.test(entry))
        toRemove.add((solretia.Entry)entry.getKey()); 
    } 
    for (solretia.Entry range : (List<solretia.Entry>)toRemove)
      this.backingMap.map.remove(range); 
    return !toRemove.isEmpty();
  }
  
  @Override
  public Set keySet() {
    return new KeySetView(this, this);
  }
  
  @Override
  public Set entrySet() {
    return new MapKeySetView5(this);
  }
  
  public Iterator iterator3() {
    // An empty bound yields no entries at all.
    if (this.backingMap.range.isEmpty())
      return Iterators3.emptyIterator(); 
    Predicate3 firstEntryBelowRangeKey = (Predicate3)this.backingMap.map.entries.floorKey(this.backingMap.range.lowerCut);
    // Starting from the floor key below the lower cut keeps a stored range that begins before the
    // bound but reaches into it; when none exists, the bound's lower cut is used instead.
    Predicate3 firstEntryInRangeKey = CutUtils.firstNonNull(firstEntryBelowRangeKey, this.backingMap.range.lowerCut);
    // The tail map is inclusive, so the entry at the starting key itself is visited.
    Iterator mapIterator = this.backingMap.map.entries.tailMap(firstEntryInRangeKey, true).values().iterator();
    return new EntryIterator(this, mapIterator);
  }
  
  @Override
  public Collection values() {
    return new ValuesView(this, this);
  }
}

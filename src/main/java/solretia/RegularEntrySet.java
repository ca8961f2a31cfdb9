/*
 * Serves an immutable map's entry set from a stored list of its entries; iteration, copying into
 * an array and asList all delegate to that list, and getMap returns the owning map.
 */
package solretia;

import com.google.common.collect.UnmodifiableIterator;
import java.util.Map;

/**
 * Entry set of an {@link ImmutableMap} backed by an {@link ImmutableList} of its entries.
 */
public final class RegularEntrySet<K, V> extends EntrySetBase<K, V> {
 /**
  * transient fields are left out of default Java serialization.
  */
 private final transient ImmutableMap<K, V> map;
 private final transient ImmutableList<Map.Entry<K, V>> entries;

 /**
  * The array form goes through ImmutableList.copyOf and then the list constructor.
  */
 RegularEntrySet(ImmutableMap<K, V> map, Map.Entry<K, V>[] entries) {
  this(map, ImmutableList.copyOf(entries));
 }

 RegularEntrySet(ImmutableMap<K, V> map, ImmutableList<Map.Entry<K, V>> entries) {
  this.map = map;
  this.entries = entries;
 }

 @Override
 public ImmutableMap<K, V> getMap() {
  return map;
 }

 /**
  * Writes the entries starting at offset and returns whatever the list's copyIntoArray returns.
  */
 @Override
 public int copyIntoArray(Object[] dst, int offset) {
  return entries.copyIntoArray(dst, offset);
 }

 @Override
 public UnmodifiableIterator<Map.Entry<K, V>> iterator() {
  return entries.iterator();
 }

 @Override
 public ImmutableList<Map.Entry<K, V>> asList() {
  return entries;
 }
}

/*
 * Wraps a ListOrderedMap as a Set of its entries, so that removing an entry through the view
 * removes that key from the map. Reads and writes all go to the same backing map, so changes made
 * through either one show up in the other.
 */
package solretia;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.map.ListOrderedMap;

/**
 * Entry-set view over map3. Lookups, equality, hashing and toString go through map3's entry set,
 * while size, isEmpty and clear go straight to map3. Iteration is map3's, in its key order.
 */
public class MapEntrySetView<K, V> extends AbstractSet<Map.Entry<K, V>> {
	
	private final ListOrderedMap<K, V> map3;
	private final List<K> valueFieldName;
	/**
	 * Filled by cachedEntrySet on first use and reused after that; it holds map3's entry-set view,
	 * so it follows later changes to the map.
	 */
	private Set<Map.Entry<K, V>> entrySetCache;
	
	public MapEntrySetView(ListOrderedMap<K, V> map3, List<K> valueFieldName) {
		this.map3 = map3;
		this.valueFieldName = valueFieldName;
	}

	private Set<Map.Entry<K, V>> cachedEntrySet() {
		if (this.entrySetCache == null) {
			this.entrySetCache = map3.entrySet();
		}
		return this.entrySetCache;
	}
	
	@Override
	public int size() {
		return map3.size();
	}

	@Override
	public boolean isEmpty() {
		return this.map3.isEmpty();
	}

	@Override
	public boolean contains(Object o) {
		return this.cachedEntrySet().contains(o);
	}
	
	@Override
	public boolean containsAll(Collection<?> c) {
		return this.cachedEntrySet().containsAll(c);
	}
	
	@Override
	public boolean remove(Object o) {
		if(!(o instanceof Map.Entry))
			return false;
		// Containment compares both key and value. An entry whose key is present but whose value
		// differs, for example ("a", 2) when the map holds ("a", 1), is not removed, and false is
		// returned.
		if(cachedEntrySet().contains(o)) {
			Map.Entry<?, ?> entry = (Map.Entry)o;
			Object key = entry.getKey();
			this.map3.remove(key);
			return true;
		}
		return false;
	}
	
	@Override
	public void clear() {
		this.map3.clear();
	}
	
	
	@Override
	public boolean equals(Object obj) {
		if(obj == this)
			return true;
		else
			return this.cachedEntrySet().equals(obj);
	}
	
	@Override
	public int hashCode() {
		return this.cachedEntrySet().hashCode();
	}
	
	@Override
	public String toString() {
		return this.cachedEntrySet().toString();
	}
	
	@Override
	public Iterator<Map.Entry<K, V>> iterator() {
		// Asks map3 for its entry set on each call instead of using the cache, and returns a new
		// iterator every time.
		return map3.entrySet().iterator();
	}

}

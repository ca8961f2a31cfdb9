/*
 * Adds a HashMap index from key to entry on top of AbstractCache so entries are found by key; put
 * and remove keep the index and the base entries in step.
 */
package solretia;

import java.util.HashMap;
import java.util.Map;

public class MapCache<K, V> extends AbstractCache<K, V>
{

	private final HashMap<K, MapEntry<K, V>> map = new HashMap<K, MapEntry<K, V>>();

	@Override
	public MapEntry<K, V> findNode(K key)
	{
		return map.get(key);
	}

	@Override
	public V put(K key, V value)
	{
		MapEntry<K, V> node = findNode(key);
		// An existing key keeps its old value: put returns that value without replacing it.
		if (node != null)
		{
			return node.value;
		}
		else
		{
			map.put(key, this.appendEntry(key, value));
			return null;
		}
	}

	@Override
	public V remove(K key)
	{
		V ret = super.remove(key);
		map.remove(key);
		return ret;
	}

	public boolean containsKey(K key)
	{
		return map.containsKey(key);

	}

	public Map.Entry<K, V> getEntry(K key)
	{
		if (containsKey(key))
		{
			return map.get(key).previous;
		}
		return null;
	}

}

/*
 * Presents a MapNode as a Set of entries: size, clear and remove act directly on the node, and the
 * iterator comes from the node's delegate map when one is set.
 */
package solretia;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class EntrySetView2<K, V> extends AbstractSet<Map.Entry<K, V>>
{
	private final MapNode<K, V> backing;

	EntrySetView2(MapNode<K, V> backing)
	{
		this.backing = backing;
	}

	@Override
	public int size()
	{
		return backing.size();
	}

	@Override
	public void clear()
	{
		backing.clear();
	}

	@Override
	public boolean remove(Object o)
	{
		if (!(o instanceof Map.Entry)) return false;

		Object key = ((Map.Entry<?, ?>) o).getKey();
		// Only the key is matched and the entry's value is ignored; the result tells whether the
		// key was present before removal.
		boolean ret = backing.containsKey(key);
		backing.remove(key);

		return ret;
	}

	@Override
	public Iterator<Map.Entry<K, V>> iterator()
	{
		if (backing.delegate != null) return backing.delegate.entrySet().iterator();

		// An empty node returns EmptyIterators' empty iterator instead of a new EntryIterator.
		if (backing.size() == 0) return EmptyIterators.emptyIterator();

		return new EntryIterator<>(backing);
	}
}

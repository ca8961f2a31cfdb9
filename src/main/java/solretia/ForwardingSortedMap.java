/*
 * Wraps a NavigableKeyMap and forwards each ordered-key lookup (first, last, ceiling, floor) and
 * the entries view to it. It reuses the delegate held by ForwardingMap2 and narrows that
 * delegate's type for these calls.
 */
package solretia;

public abstract class ForwardingSortedMap<K, V> extends ForwardingMap2<K, V>
		implements NavigableKeyMap<K, V> {
	public ForwardingSortedMap() {
	}

	public ForwardingSortedMap(NavigableKeyMap<K, V> map) {
		super(map);
	}

	@Override
	protected NavigableKeyMap<K, V> delegate() {
		return (NavigableKeyMap<K, V>) super.delegate();
	}

	@Override
	public K firstKey() {
		return delegate().firstKey();
	}

	@Override
	public K lastKey() {
		return delegate().lastKey();
	}

	@Override
	public K ceilingKey(K key) {
		return delegate().ceilingKey(key);
	}

	@Override
	public K floorKey(K key) {
		return delegate().floorKey(key);
	}

	@Override
	public EntryIterable<K, V> entries() {
		return delegate().entries();
	}
}

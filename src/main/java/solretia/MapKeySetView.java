/*
 * Set view over a two-way map's forward values. Membership and removal use the inverse map, and
 * removal deletes the pairing from both sides. Iteration wraps the base iterator with the map's
 * mapIterator.
 */
package solretia;

import java.util.Iterator;
import java.util.Set;

public class MapKeySetView<V> extends MapKeyView<Object, V, V> implements Set<V> {
    private static final long serialVersionUID4 = 4023777119829639864l;

	protected MapKeySetView(hdb<?, V> biMap) {
		super(biMap.forward.values(), (hdb<Object, V>) biMap);
	}

	@Override
	public boolean contains(Object o) {
		return backingMap.inverse.containsKey(o);
	}

	@Override
	public boolean remove(Object o) {
		if (backingMap.inverse.containsKey(o)) {
			Object v = backingMap.inverse.remove(o);
			backingMap.forward.remove(v);
			return true;
		}

		return false;
	}

	@Override
	public Iterator<V> iterator() {
		return backingMap.mapIterator(super.iterator());
	}

}

/*
 * A read-only SetMultimap view. get and entries wrap the delegate's sets in unmodifiable views,
 * and removeAll and replaceValues always throw UnsupportedOperationException. Other operations
 * come from UnmodifiableMultimap.
 */
package solretia;


import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public class UnmodifiableSetMultimap<K,V> extends UnmodifiableMultimap<K, V> implements SetMultimap<K, V> {

	private static final long serialVersionUID = 0L;

	UnmodifiableSetMultimap(SetMultimap<K, V> delegate) {
		super(delegate);
	}

	@Override
	public SetMultimap<K, V> delegate() {
		return (SetMultimap<K, V>) super.delegate();
	}

	@Override
	public Set<V> get(@ParametricNullness K key) {
		// The returned view reflects later changes in the delegate but rejects writes.
		return Collections.unmodifiableSet(delegate().get(key));
	}

	@Override
	public Set<Map.Entry<K, V>> entries() {
		return Maps.unmodifiableEntrySet(delegate().entries());
	}

	@Override
	public Set<V> removeAll(@CheckForNull Object key) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Set<V> replaceValues(@ParametricNullness K key, Iterable<? extends V> values) {
		throw new UnsupportedOperationException();
	}
}

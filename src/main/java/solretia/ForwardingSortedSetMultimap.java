/*
 * Forwards sorted set multimap operations to the SortedSetMultimap that a subclass returns from
 * delegate(). Because of this, get, removeAll and replaceValues return SortedSet results.
 */
package solretia;

import com.google.common.collect.ForwardingSetMultimap;
import com.google.common.collect.SortedSetMultimap;


import java.util.Comparator;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
public abstract class ForwardingSortedSetMultimap<K, V> extends ForwardingSetMultimap<K, V> implements SortedSetMultimap<K, V> {
    @Override
    protected abstract SortedSetMultimap<K, V> delegate();

    @Override
    public SortedSet<V> get(@ParametricNullness K k) {
        return delegate().get(k);
    }

    @Override
    public SortedSet<V> removeAll(@CheckForNull Object obj) {
        return delegate().removeAll(obj);
    }

    @Override
    public SortedSet<V> replaceValues(@ParametricNullness K k, Iterable<? extends V> iterable) {
        return delegate().replaceValues(k, iterable);
    }

    @Override
    @CheckForNull
    public Comparator<? super V> valueComparator() {
        return delegate().valueComparator();
    }
}

/*
 * Read-only view over a delegate Multimap. Queries forward to the delegate through
 * ForwardingMultimap, while every mutator defined here throws UnsupportedOperationException
 * without touching the delegate. All views except get are built on first use and cached in
 * transient fields. The caches are therefore null again after deserialization and are rebuilt on
 * demand. Views made with Collections wrappers reflect later changes made to the delegate through
 * other references but reject writes.
 */
package solretia;

import com.google.errorprone.annotations.concurrent.LazyInit;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public class UnmodifiableMultimap<K, V> extends ForwardingMultimap<K, V> implements Serializable {
    private static final long serialVersionUID = 0L;
    /**
     * Lazy caches with unsynchronized initialization. Two racing threads may each build a view
     * over the same delegate, and whichever one is stored works the same way, so only the extra
     * work is lost.
     */
    @LazyInit
    @CheckForNull transient Map<K, Collection<V>> asMap;
    @LazyInit
    @CheckForNull transient Collection<Map.Entry<K, V>> entries;
    @LazyInit
    @CheckForNull transient Set<K> keySet;
    @LazyInit
    @CheckForNull transient Multiset3<K> keys;
    /**
     * The only serialized field; the view caches are rebuilt from it.
     */
    final Multimap<K, V> delegate;
    @LazyInit
    @CheckForNull transient Collection<V> values;

    UnmodifiableMultimap(Multimap<K, V> delegate2) {
        // delegate2 passes through Preconditions4.checkNotNull before it is stored.
        this.delegate = Preconditions4.checkNotNull(delegate2);
    }

    @Override
    public Multimap<K, V> delegate() {
        return this.delegate;
    }

    @Override
    public void clear() {
        // Like the other mutators, this throws before any change reaches the delegate.
        throw new UnsupportedOperationException();
    }

    @Override
    public Map<K, Collection<V>> asMap() {
        Map<K, Collection<V>> result = this.asMap;
        if (result == null) {
            // Each value collection of the delegate's map is passed through ValueTransformer,
            // given this multimap, and the outer map is wrapped as unmodifiable.
            result = Collections.unmodifiableMap(Maps.transformValues(this.delegate.asMap(), new ValueTransformer(this)));
            this.asMap = result;
        }
        return result;
    }

    @Override
    public Collection<Map.Entry<K, V>> entries() {
        Collection<Map.Entry<K, V>> result = this.entries;
        if (result == null) {
            // The raw Collection cast lets the delegate's entries go to MultimapOps.entryView, and
            // the result is cached like the other views.
            result = MultimapOps.entryView((Collection) this.delegate.entries());
            this.entries = result;
        }
        return result;
    }

    @Override
    public Collection<V> get(@ParametricNullness K key) {
        // Not cached, because the result depends on the key, so a new view over the delegate's
        // collection is built on every call.
        return MultimapOps.unmodifiableView(this.delegate.get(key));
    }

    @Override
    public Multiset3<K> keys() {
        Multiset3<K> result = this.keys;
        if (result == null) {
            // Wraps the delegate's key multiset, which repeats a key once per value, in an
            // unmodifiable multiset.
            result = CollectionHelpers.unmodifiableMultiset(this.delegate.keys());
            this.keys = result;
        }
        return result;
    }

    @Override
    public Set<K> keySet() {
        Set<K> result = this.keySet;
        if (result == null) {
            result = Collections.unmodifiableSet(this.delegate.keySet());
            this.keySet = result;
        }
        return result;
    }

    @Override
    public boolean put(@ParametricNullness K k, @ParametricNullness V v) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean putAll(@ParametricNullness K k, Iterable<? extends V> iterable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean putAll(Multimap<? extends K, ? extends V> multimap) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean remove(@CheckForNull Object key, @CheckForNull Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Collection<V> removeAll(@CheckForNull Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Collection<V> replaceValues(@ParametricNullness K k, Iterable<? extends V> iterable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Collection<V> values() {
        Collection<V> result = this.values;
        if (result == null) {
            result = Collections.unmodifiableCollection(this.delegate.values());
            this.values = result;
        }
        return result;
    }
}

/*
 * Wraps a BaseMap so reads, size and containment checks forward to it, while put, putAll and clear
 * throw UnsupportedOperationException. The entry, key and value views pass through EntrySetViews,
 * KeyViews and ValueViews before they are returned.
 */
package solretia;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class UnmodifiableMap<K, V> implements SafeMap2<K, V>, Copyable2 {

    private final BaseMap<K, V> delegate;

    UnmodifiableMap(BaseMap<K, V> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean containsKey(Object obj) {
        return this.delegate.containsKey(obj);
    }

    @Override
    public boolean containsValue(Object value) {
        return this.delegate.containsValue(value);
    }

    public Set<Entry<K, V>> entrySet() {
        return EntrySetViews.of(this.delegate.entrySet());
    }

    public boolean equals(Object object) {
        // Only another UnmodifiableMap with an equal delegate counts as equal, so a plain map
        // holding the same entries does not.
        return object == this || ((object instanceof UnmodifiableMap)
                && ((UnmodifiableMap) object).delegate.equals(this.delegate));
    }

    public V get(Object key) {
        return this.delegate.get(key);
    }

    public int hashCode() {
        // OR-ing in a constant forces its bits on, so the hash differs from the delegate's own,
        // yet wrappers around equal delegates still hash alike.
        return this.delegate.hashCode() | 0x15764b10;
    }

    @Override
    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    public Set<K> keySet() {
        return KeyViews.of(this.delegate.keySet());
    }

    @Override
    public V put(K key, V value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        return this.delegate.remove(key);
    }

    public int size() {
        return this.delegate.size();
    }

    public Collection<V> values() {
        return ValueViews.of(this.delegate.values());
    }

    @Override
    public KeyValueIterator<K, V> entrySource() {
        // A delegate that implements EntrySourced supplies its own entry iterator; otherwise one
        // is built from entrySet, and either kind is wrapped as a peeking iterator.
        BaseMap<K, V> baseMap = this.delegate;
        return UnmodifiablePeekingIterator.peekingIterator(baseMap instanceof EntrySourced ? ((EntrySourced) baseMap).entryIterator() : new EntrySnapshot2<>(this.delegate.entrySet()));
    }
}

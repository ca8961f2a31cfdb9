package solretia;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * A map that hands every call to the map it wraps (delegate); subclasses change the calls they override. The wrapped
 * map may not be null. Subclasses that serialize write and read the delegate themselves, so it is transient.
 */
public abstract class ForwardingMap2<K, V> implements Map<K, V> {
    transient Map<K, V> delegate;

    protected ForwardingMap2(Map<K, V> map) {
        if (map == null) {
            throw new NullPointerException("Map must not be null.");
        }
        this.delegate = map;
    }

    protected Map<K, V> delegate() {
        return delegate;
    }

    @Override
    public void clear() {
        delegate().clear();
    }

    @Override
    public boolean containsKey(Object key) {
        return delegate().containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return delegate().containsValue(value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return delegate().entrySet();
    }

    @Override
    public V get(Object key) {
        return delegate().get(key);
    }

    @Override
    public boolean isEmpty() {
        return delegate().isEmpty();
    }

    @Override
    public Set<K> keySet() {
        return delegate().keySet();
    }

    @Override
    public V put(K key, V value) {
        return delegate().put(key, value);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        delegate().putAll(map);
    }

    @Override
    public V remove(Object key) {
        return delegate().remove(key);
    }

    @Override
    public int size() {
        return delegate().size();
    }

    @Override
    public Collection<V> values() {
        return delegate().values();
    }

    @Override
    public boolean equals(Object object) {
        return object == this || delegate().equals(object);
    }

    @Override
    public int hashCode() {
        return delegate().hashCode();
    }

    @Override
    public String toString() {
        return delegate().toString();
    }
}

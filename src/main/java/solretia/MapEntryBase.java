package solretia;

import java.util.Map;
import java.util.Objects;

/**
 * A map entry holding its own key and value (commons-collections' AbstractMapEntry): setValue
 * replaces the held value and returns the old one; equals and hashCode follow the Map.Entry
 * contract, so it equals any entry with an equal key and value.
 */
public abstract class MapEntryBase<K, V> implements Map.Entry<K, V>, KeyValueHolder<K, V> {
    private final K key;
    private V value;

    protected MapEntryBase(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public K getKey() {
        return key;
    }

    @Override
    public V getValue() {
        return value;
    }

    @Override
    public V setValue(V value) {
        V answer = this.value;
        this.value = value;
        return answer;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<?, ?> other = (Map.Entry<?, ?>) obj;
        return Objects.equals(getKey(), other.getKey()) && Objects.equals(getValue(), other.getValue());
    }

    @Override
    public int hashCode() {
        return (getKey() == null ? 0 : getKey().hashCode()) ^ (getValue() == null ? 0 : getValue().hashCode());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}

package solretia;

import java.util.Map.Entry;
import java.util.Objects;
import javax.annotation.CheckForNull;

/**
 * Base for map entries: equality and hash code follow the Map.Entry contract, and setValue is
 * unsupported unless a subclass allows it.
 */
public abstract class EntryBase<K, V> implements Entry<K, V> {
    @Override
    public abstract K getKey();

    @Override
    public abstract V getValue();

    @Override
    public V setValue(V value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(@CheckForNull Object object) {
        if (object instanceof Entry) {
            Entry<?, ?> that = (Entry<?, ?>) object;
            return Objects.equals(this.getKey(), that.getKey())
                    && Objects.equals(this.getValue(), that.getValue());
        }
        return false;
    }

    @Override
    public int hashCode() {
        K k = getKey();
        V v = getValue();
        return ((k == null) ? 0 : k.hashCode()) ^ ((v == null) ? 0 : v.hashCode());
    }

    /** The key and value joined by "=". */
    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}

package solretia;

import com.google.common.cache.CacheLoader;
import java.io.Serializable;

public final class SerializableMapConverter<K, V> extends CacheLoader<K, V> implements Serializable {
    private static final long serialVersionUID = 0;
    private final Consumer6<K, V> delegate;

    public SerializableMapConverter(Consumer6<K, V> delegate2) {
        // Checks for a null delegate once here, and for a null key on every load before the
        // delegate is called.
        this.delegate = (Consumer6) Preconditions5.checkNotNull(delegate2);
    }

    @Override
    public V load(K k) {
        return this.delegate.apply(Preconditions5.checkNotNull(k));
    }
}

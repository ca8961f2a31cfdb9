package solretia;

import com.google.common.base.Function;
import com.google.common.cache.CacheLoader;
import java.io.Serializable;

public final class SerializableMapConverter<K, V> extends CacheLoader<K, V> implements Serializable {
    private static final long serialVersionUID = 0;
    private final Function<K, V> delegate;

    public SerializableMapConverter(Function<K, V> delegate2) {
        // Checks for a null delegate once here, and for a null key on every load before the
        // delegate is called.
        this.delegate = (Function) Preconditions5.checkNotNull(delegate2);
    }

    @Override
    public V load(K k) {
        return this.delegate.apply(Preconditions5.checkNotNull(k));
    }
}

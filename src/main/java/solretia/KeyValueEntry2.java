package solretia;


import java.io.Serializable;

/**
 * An implementation of {@link java.util.Map.Entry} with final {@link #getKey()} and {@link #getValue()}
 * methods. This class does not support {@link #setValue}.
 */
@ElementTypesAreNonnullByDefault
public class KeyValueEntry2<K, V>
        extends EntryBase<K, V> implements Serializable {
    private static final long serialVersionUID = 0L;

    @ParametricNullness final K key;
    @ParametricNullness final V value;

    KeyValueEntry2(@ParametricNullness K key, @ParametricNullness V value) {
        this.key = key;
        this.value = value;
    }

    @ParametricNullness
    @Override
    public final K getKey() {
        return key;
    }

    @ParametricNullness
    @Override
    public final V getValue() {
        return value;
    }

    @ParametricNullness
    @Override
    public final V setValue(@ParametricNullness V newValue) {
        throw new UnsupportedOperationException();
    }

}

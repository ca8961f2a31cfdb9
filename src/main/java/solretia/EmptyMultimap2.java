package solretia;

/**
 * Shared instance is available through {@link #emptyMultimap()}.
 *
 * @param <K> the key type
 * @param <V> the value type
 */
public class EmptyMultimap2<K, V> extends AbstractKeyedStub<K, V> implements KeyValueIterator<K, V>, Cursor2<K> {

    /**
     * One shared instance serves every key and value type.
     */
    @SuppressWarnings("unchecked")
    public static final KeyValueIterator EMPTY = new EmptyMultimap2();

    public static <K, V> KeyValueIterator<K, V> emptyMultimap() {
        // Unchecked cast; the class body holds no typed state.
        return (KeyValueIterator<K, V>) EMPTY;
    }
}

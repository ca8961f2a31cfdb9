package solretia;

/**
 * Turns a map entry's key and value into a new value (Guava's Maps.EntryTransformer): what the
 * entry-transforming views and functions of the map and multimap helpers call for each entry.
 */
@ElementTypesAreNonnullByDefault
public interface BiFunction2<K, V1, V2> {
    @ParametricNullness
    V2 apply(@ParametricNullness K key, @ParametricNullness V1 value);
}

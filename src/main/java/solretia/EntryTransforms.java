package solretia;

import java.util.Map;

/**
 * Guava's Maps.transformEntry for the entry-transforming helpers: a read-only view of an entry whose
 * value is the transformer's result for the entry's key and value, worked out on every getValue().
 */
final class EntryTransforms {
    private EntryTransforms() {
    }

    static <K, V1, V2> Map.Entry<K, V2> transformEntry(
            final BiFunction2<? super K, ? super V1, V2> transformer, final Map.Entry<K, V1> entry) {
        Preconditions5.checkNotNull(transformer);
        Preconditions5.checkNotNull(entry);
        return new EntryBase<K, V2>() {
            @Override
            public K getKey() {
                return entry.getKey();
            }

            @Override
            public V2 getValue() {
                return transformer.apply(entry.getKey(), entry.getValue());
            }
        };
    }
}

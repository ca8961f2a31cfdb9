/*
 * Narrows the four entry views of MultimapView to SortedMap return types, so results come back
 * ordered by key.
 */
package solretia;

import java.util.SortedMap;

@ElementTypesAreNonnullByDefault
public interface SortedMultimapView<K, V> extends MultimapView<K, V> {
    @Override
    SortedMap<K, ValueSetView<V>> differingEntries();

    @Override
    SortedMap<K, V> leftEntries();

    @Override
    SortedMap<K, V> rightEntries();

    @Override
    SortedMap<K, V> commonEntries();
}

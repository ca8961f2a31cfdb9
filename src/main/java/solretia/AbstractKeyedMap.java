/*
 * Gives an ImmutableMap its key, entry and value views by wrapping this map in KeySetView3,
 * SourceIterable and ValuesCollection. Subclasses supply the entry iteration through
 * entryIterator.
 */
package solretia;

import com.google.common.collect.UnmodifiableIterator;
import java.util.Map;

public abstract class AbstractKeyedMap<K, V> extends ImmutableMap<K, V> {

    @Override
    public ImmutableList2<K> keySet2() {
        return new KeySetView3<>(this);
    }

    @Override
    public ImmutableList2<Map.Entry<K, V>> createEntrySet() {
        return new SourceIterable(this);
    }

    @Override
    public CollectionView<V> createValues() {
        return new ValuesCollection<>(this);
    }

    public abstract UnmodifiableIterator<Map.Entry<K, V>> entryIterator();
}

/*
 * Narrows a MapBasedMultimap's views to sorted types. backingMap's cast relies on the constructor
 * accepting only a SortedMap. The asMap and keySet casts expect sorted views from the superclass,
 * and createKeySet supplies createSortedKeySet's result for that.
 */
package solretia;


import java.util.Collection;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

/**
 * 以 {@link SortedMap} 為後備映射的多重映射基礎類別。
 */
@ElementTypesAreNonnullByDefault
public abstract class SortedMultimapBase<K, V> extends MapBasedMultimap<K, V>
{
    SortedMultimapBase( SortedMap<K, Collection<V>> map )
    {
        super( map );
    }

    @Override
    public SortedMap<K, Collection<V>> asMap()
    {
        return ( SortedMap<K, Collection<V>> ) super.asMap();
    }

    @Override
    SortedMap<K, Collection<V>> backingMap()
    {
        return ( SortedMap<K, Collection<V>> ) super.backingMap();
    }

    @Override
    public SortedSet<K> keySet()
    {
        return ( SortedSet<K> ) super.keySet();
    }

    @Override
    public Set<K> createKeySet()
    {
        return createSortedKeySet();
    }

}

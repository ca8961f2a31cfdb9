/*
 * Set view over a RangeMapView whose iteration, size and emptiness all come from the map's
 * iterator3(). size walks the whole iterator, so its cost grows with the number of items.
 * retainAll removes from the map whatever the negated contains predicate matches, that is, items
 * absent from the collection.
 */
package solretia;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class MapKeySetView5 extends EntrySetView6 
{

    final RangeMapView backingMap;

    MapKeySetView5(final RangeMapView rangeMapView) 
    {
        super();
        backingMap = rangeMapView;
    }

    @Override
    public Map backingMap() 
    {
        return backingMap;
    }

    @Override
    public Iterator iterator() 
    {
        return backingMap.iterator3();
    }

    @Override
    public boolean retainAll(Collection collection) 
    {
        return backingMap.removeIf(PredicateSupport.negate(PredicateSupport.contains(collection)));
    }

    @Override
    public int size() 
    {
        return IteratorSupport.size(iterator());
    }


    @Override
    public boolean isEmpty() 
    {
        return !iterator().hasNext();
    }

}

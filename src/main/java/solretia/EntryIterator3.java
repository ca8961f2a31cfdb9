/*
 * Wraps an entry iterator so that next() turns each backing Map.Entry into a MappedEntry that
 * carries the owner and converter views; everything else comes from DelegatingIterator.
 */
package solretia;

import java.util.Iterator;
import java.util.Map;

public class EntryIterator3 extends DelegatingIterator {

    final MapView owner;

    private final MapView converter;

    protected EntryIterator3(MapView owner, Iterator iterator, MapView converter) {
        super(iterator);
        this.owner = owner;
        this.converter = converter;
    }

    @Override
    public Map.Entry next() {
        return new MappedEntry(owner, (Map.Entry) backingIterator().next(), converter);
    }
}

/*
 * Read-only set view of a BackingMap2's entries. size and iteration come from the entry set of
 * map.delegate, iteration goes through an EntryKeyIterator3, and membership checks use
 * map.containsEntry.
 */
package solretia;

import com.google.common.collect.UnmodifiableIterator;
import java.util.AbstractSet;
import java.util.Iterator;

import javax.annotation.CheckForNull;

public class MapEntrySet extends AbstractSet {
    final BackingMap2 map;

    MapEntrySet( BackingMap2 map) {
        super();
        this.map = map;
    }

    @Override
    public UnmodifiableIterator iterator() {
        Iterator iterator = map.delegate.entrySet().iterator();
        return new EntryKeyIterator3(this, iterator);
    }

    @Override
    public int size() {
        return map.delegate.size();
    }

    @Override
    public boolean contains( @CheckForNull Object o) {
        return map.containsEntry(o);
    }
}

/*
 * Adapts a raw Iterator of map entries: hasNext delegates directly, and next casts each element to
 * Map.Entry and wraps it in a MapEntryWrapper tied to this iterator.
 */
package solretia;

import java.util.Iterator;
import java.util.Map;

public class EntryIterator extends cou {
    final Iterator iterator;

    EntryIterator(Owner owner, Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Map.Entry next() {
        Map.Entry entry = (Map.Entry) iterator.next();
        return new MapEntryWrapper(this, entry);
    }
}

/*
 * Iterates over the wrapped iterator's entries, handing each one out wrapped in a ForwardingEntry
 * bound to this wrapper.
 */
package solretia;

import java.util.Iterator;
import java.util.Map;

public class EntryIteratorWrapper extends TransformingIterator2 {
    final EntryMap entryMap;

    EntryIteratorWrapper(EntryMap entryMap, Iterator i) {
        super(i);
        this.entryMap = entryMap;
    }

    Map.Entry wrapEntry(Map.Entry entry) {
		return new ForwardingEntry(this, entry);
    }

    /**
     * Elements must be Map.Entry instances; any other element fails the cast with
     * ClassCastException.
     */
    @Override
    public Object transform(Object obj) {
        return wrapEntry((Map.Entry) obj);
    }
}

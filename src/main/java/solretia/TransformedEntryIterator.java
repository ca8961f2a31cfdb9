/*
 * Iterator over map entries that replaces each backing entry with the result of MapEntries.wrap as
 * TransformingIterator2 yields it.
 */
package solretia;

import java.util.Iterator;
import java.util.Map;

public class TransformedEntryIterator extends TransformingIterator2 {

    TransformedEntryIterator(TransformedEntriesMap map, Iterator backingIterator) {
        super(backingIterator);
    }

    @Override
    public Object transform(Object from) {
        // An element that is not a Map.Entry makes this cast throw ClassCastException.
        return transformEntry((Map.Entry) from);
    }

    Map.Entry transformEntry(Map.Entry backingEntry) {
        return MapEntries.wrap(backingEntry);
    }
}

/*
 * Walks the entries of Iterator2 and yields, lazily through Guava's AbstractIterator, only those
 * whose key passes the owning map's key filter, each as an immutable pair of the key and the whole
 * entry.
 */
package solretia;

import com.google.common.collect.AbstractIterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public class FilteredEntryIterator2 extends AbstractIterator {
    final Map2 map;
    final Iterator2 iterator;


    FilteredEntryIterator2(Map2 map, Iterator2 entryIterator) {
        this.map = map;
        this.iterator = entryIterator;
    }

    @Override
    @CheckForNull
    protected Map.Entry computeNext() {
        while (iterator.hasNext()) {
            Entry entry = (Entry) iterator.next();
            // Only entries whose key passes the filter are returned
            if (this.map.owner.keyFilter.apply(entry.key)) {
                return Maps.immutableEntry(entry.key, entry);
            }
        }

        // Signals exhaustion, after which AbstractIterator reports hasNext as false.
        return (Map.Entry) endOfData();
    }
}

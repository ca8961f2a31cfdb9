/*
 * Walks a MapValueView by index and yields its key and value pairs as immutable entries, skipping
 * indices whose value is null.
 */
package solretia;

import com.google.common.collect.AbstractIterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public class MapEntryIterator4 extends AbstractIterator<Map.Entry<Object, Object>> {

    final MapValueView map;

    private int index = -1;

    /**
     * Fixed from the key index size at construction, so indices beyond that size are never
     * visited.
     */
    private final int maxIndex;

    MapEntryIterator4(MapValueView sparseArrayMap) {
        this.map = sparseArrayMap;
        this.maxIndex = sparseArrayMap.keyIndex().size();
    }

    /** Skips entries without a value and ends once every index was visited. */
    @Override
    @CheckForNull
    protected Map.Entry<Object, Object> computeNext() {
        while (true) {
            // Index starts at -1, so the first pass reads 0; with maxIndex 3 and a null value at
            // index 1, entries 0 and 2 are returned, then endOfData.
            int i = this.index + 1;
            this.index = i;
            if (i < this.maxIndex) {
                Object obj = this.map.valueAt(this.index);
                if (obj != null) {
                    return Maps.immutableEntry(this.map.keyAt(this.index), obj);
                }
            } else {
                return (Map.Entry) endOfData();
            }
        }
    }
}

/*
 * Lazily yields, in iteration order, the keys of those entries from the wrapped iterator whose
 * value equals valueMap.targetValue.
 */
package solretia;

import com.google.common.collect.AbstractIterator;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public class FilteredKeyIterator2 extends AbstractIterator {
    final Iterator entryIterator;
    final ValueMap valueMap;

    FilteredKeyIterator2(ValueMap valueMap, Iterator it) {
        this.valueMap = valueMap;
        this.entryIterator = it;
    }

    /**
     * Skips non-matching entries within a single call. targetValue is the receiver of equals, so
     * it must be non-null, while a null entry value just fails to match; endOfData tells
     * AbstractIterator the sequence is done.
     */
    @Override
    @CheckForNull
    public Object computeNext() {
        while (this.entryIterator.hasNext()) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) this.entryIterator.next();
            if (this.valueMap.targetValue.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return endOfData();
    }
}

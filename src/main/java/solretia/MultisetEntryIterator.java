/*
 * Iterates over the backing entries and returns each element whose count there exceeds its count
 * in the holder's other multiset.
 */
package solretia;

import com.google.common.collect.UnmodifiableIterator;
import java.util.Iterator;

import javax.annotation.CheckForNull;

public class MultisetEntryIterator extends UnmodifiableIterator {
    final MultisetHolder multiset;
    final Iterator backingIterator;

    MultisetEntryIterator(MultisetHolder multiset, Iterator backingIterator) {
        this.multiset = multiset;
        this.backingIterator = backingIterator;
    }

    // Yields the elements whose count exceeds their count in the other multiset.
    @Override
    @CheckForNull
    public Object computeNext() {
        while (this.backingIterator.hasNext()) {
            MultisetEntry backingEntry = (MultisetEntry) this.backingIterator.next();
            Object element = backingEntry.getElement();
            // Each element is returned once, however large the surplus. A count of 3 against 1
            // still yields the element a single time.
            if (backingEntry.getCount() > this.multiset.other.count(element)) {
                return element;
            }
        }
        // Signals to UnmodifiableIterator that the backing entries are exhausted.
        return endOfData();
    }


}

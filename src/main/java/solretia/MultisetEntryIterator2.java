/*
 * Yields the entries of a combined multiset as an AbstractIterator. First comes each entry of
 * firstIterator, with source.right's count of its element added. Then come the entries of
 * secondIterator whose element source.left does not contain, each with its own count.
 */
package solretia;

import com.google.common.collect.AbstractIterator;
import java.util.Iterator;

import javax.annotation.CheckForNull;

public class MultisetEntryIterator2 extends AbstractIterator {
    final SumMultiset  source;
    final Iterator firstIterator;
    final Iterator secondIterator;

    MultisetEntryIterator2(SumMultiset source, Iterator firstIterator, Iterator secondIterator) {
        super();
        this.source = source;
        this.firstIterator = firstIterator;
        this.secondIterator = secondIterator;
    }

    @Override
    @CheckForNull
    protected CountedElement computeNext() {
        if (this.firstIterator.hasNext()) {
            CountedElement entry = (CountedElement) this.firstIterator.next();
            Object element = entry.element();
            // If firstIterator yields (a, 2) and right counts a once, the entry produced is (a,
            // 3).
            return CollectionHelpers.immutableEntry(
                    element, entry.count() + this.source.right.count(element));
        } else {
            // Elements of the second multiset that the first one does not contain
            while (this.secondIterator.hasNext()) {
                CountedElement entry = (CountedElement) this.secondIterator.next();
                Object element = entry.element();
                if (!this.source.left.contains(element)) {
                    return CollectionHelpers.immutableEntry(
                            element, entry.count());
                }
            }
            // Both iterators are exhausted: endOfData marks the end and returns null, which the
            // cast passes through.
            return (CountedElement) endOfData();
        }
    }
}

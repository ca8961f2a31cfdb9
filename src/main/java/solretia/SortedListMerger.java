/*
 * Merges two lists, each expected to be sorted by comparator, into one new sorted ArrayList in a
 * single pass over both, leaving the inputs unchanged.
 */
package solretia;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.function.BiFunction;

public final class SortedListMerger<T> implements BiFunction<List<T>, List<T>, List<T>> {

	final Comparator<? super T> comparator;
	
	public SortedListMerger (Comparator<? super T> comparator) {
		this.comparator = comparator;
	}

	@Override
	public List<T> apply(List<T> a, List<T> b) {
        int sz = a.size() + b.size();
        // When both inputs are empty, a new empty list is returned.
        if (sz == 0) {
            return new ArrayList<>();
        }
        List<T> merged = new ArrayList<>(sz);
        Iterator<T> it1 = a.iterator();
        Iterator<T> it2 = b.iterator();

        // null marks an exhausted iterator, so elements must be non-null: a null element would be
        // taken as the end of its list.
        T cur1 = it1.hasNext() ? it1.next() : null;
        T cur2 = it2.hasNext() ? it2.next() : null;

        while (cur1 != null && cur2 != null) {
            // Ties take from b first because cur1 wins only when strictly smaller: with a=[1] and
            // an equal b=[1'], the result is [1', 1].
            if (comparator.compare(cur1, cur2) < 0) {
                merged.add(cur1);
                cur1 = it1.hasNext() ? it1.next() : null;
            } else {
                merged.add(cur2);
                cur2 = it2.hasNext() ? it2.next() : null;
            }
        }

        // At this point exactly one of cur1 and cur2 is non-null; its pending element is added
        // first, then the rest of that list's iterator.
        if (cur1 != null) {
            merged.add(cur1);

            while(it1.hasNext()) {
                merged.add(it1.next());
            }
        } else {
            merged.add(cur2);

            while(it2.hasNext()) {
                merged.add(it2.next());
            }
        }

        return merged;
    }

}

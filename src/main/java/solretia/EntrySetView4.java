/*
 * An entry-set view whose contains, remove and clear all work on the backing multiset that
 * subclasses return from multiset(). The view keeps no state of its own.
 */
package solretia;

import javax.annotation.CheckForNull;

public abstract class EntrySetView4<E> extends AbstractSetView<CountedElement<E>> {
    public abstract Multiset3<E> multiset();

    @Override
    public boolean contains(@CheckForNull Object o) {
        if (o instanceof CountedElement) {
            CountedElement entry = (CountedElement) o;
            // Entries with a zero or negative count are never members, even if a zero count
            // matches.
            if (entry.count() <= 0) {
                return false;
            }
            return multiset().countOf(entry.element()) == entry.count();
        }
        return false;
    }

    @Override
    public boolean remove(@CheckForNull Object o) {
        if (o instanceof CountedElement) {
            CountedElement entry = (CountedElement) o;
            Object element = entry.element();
            int count = entry.count();
            // A zero count returns false without calling replaceCount.
            if (count != 0) {
                return multiset().replaceCount((E) element, count, 0);
            }
        }
        return false;
    }

    @Override
    public void clear() {
        multiset().clear();
    }
}
